/*
 * Static helpers that build dialog content in code, appending section headings, example blocks,
 * bulleted or numbered lists, description text and label/value rows to a caller-supplied
 * LinearLayout. Views are styled from app color resources, with sizes converted from dp. Each add
 * method returns early and adds nothing when its JSON array or string is null or empty, so an
 * absent section leaves no stray heading. setupInfoTabs works on an already inflated dialog: it
 * shows or hides the tab strip and its buttons, then wires listeners that share one array of tab
 * descriptions.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calraren.algorithms.R;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class InfoViewBuilder
{
    /**
     * Add example containers to a linear layout from a JSON array of example objects.
     * Each example object is read for "input" and "output" string fields.
     */
    public static void addExamples(Activity activity, LinearLayout layout, JSONArray examples)
    {
        // The heading is created only after this check, so an empty array leaves the layout
        // untouched.
        if (examples == null || examples.length() == 0) return;

        TextView label = new TextView(activity);
        label.setText(activity.getString(R.string.dialog_title_examples));
        label.setTextColor(activity.getResources().getColor(R.color.accent, null));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setLetterSpacing(0.06f);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.bottomMargin = DimenUtil.dpToPx(activity, 4);
        labelParams.topMargin = DimenUtil.dpToPx(activity, 16);
        layout.addView(label, labelParams);

        // Numbering follows the array index, not the count of blocks shown. A non-object entry is
        // skipped and leaves a gap, so entries [obj, 5, obj] become Example 1 and Example 3.
        for (int ei = 0; ei < examples.length(); ei++)
        {
            JSONObject ex = examples.optJSONObject(ei);
            if (ex == null) continue;

            TextView exLabel = new TextView(activity);
            exLabel.setText(activity.getString(R.string.dialog_label_example, ei + 1));
            exLabel.setTextColor(activity.getResources().getColor(R.color.text_muted, null));
            exLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            exLabel.setTypeface(Typeface.DEFAULT, android.graphics.Typeface.BOLD);
            LinearLayout.LayoutParams exLabelParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only index 0 gets no top margin. If that entry was skipped, the first block shown
            // still gets 10 dp.
            exLabelParams.topMargin = ei > 0 ? DimenUtil.dpToPx(activity, 10) : 0;
            exLabelParams.bottomMargin = DimenUtil.dpToPx(activity, 4);
            layout.addView(exLabel, exLabelParams);

            // Missing keys fall back to empty strings, so the block still renders its "Input: "
            // and "Output: " lines.
            String input = ex.optString("input", "");
            String output = ex.optString("output", "");

            TextView exContent = new TextView(activity);
            exContent.setText("Input: " + input + "\nOutput: " + output);
            exContent.setTextColor(activity.getResources().getColor(R.color.text_primary, null));
            exContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            exContent.setTypeface(android.graphics.Typeface.MONOSPACE);
            exContent.setLineSpacing(0, 1.5f);
            exContent.setPadding(
                    DimenUtil.dpToPx(activity, 14), DimenUtil.dpToPx(activity, 10),
                    DimenUtil.dpToPx(activity, 14), DimenUtil.dpToPx(activity, 10));
            // Each block gets its own drawable. The corner radius is converted from dp, while the
            // stroke width of 1 is in raw pixels.
            GradientDrawable codeBg = new GradientDrawable();
            codeBg.setShape(GradientDrawable.RECTANGLE);
            codeBg.setCornerRadius(DimenUtil.dpToPx(activity, 8));
            codeBg.setColor(0x800F172A);
            codeBg.setStroke(1, activity.getResources().getColor(R.color.panel_border, null));
            exContent.setBackground(codeBg);
            layout.addView(exContent);
        }
    }

    /**
     * Add a bulleted or numbered list to a linear layout.
     */
    public static void addBulletList(Activity activity, LinearLayout layout,
            String title, JSONArray items, boolean numbered)
    {
        if (items == null || items.length() == 0) return;

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(activity.getResources().getColor(R.color.accent, null));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setLetterSpacing(0.06f);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.bottomMargin = DimenUtil.dpToPx(activity, 4);
        titleParams.topMargin = DimenUtil.dpToPx(activity, 16);
        layout.addView(titleView, titleParams);

        for (int i = 0; i < items.length(); i++)
        {
            // An index with no value becomes an empty string, so the list still gets one row per
            // array index.
            String text = items.optString(i, "");
            TextView item = new TextView(activity);
            // Numbering starts at 1, so index 0 shows as "1. text".
            if (numbered)
                item.setText((i + 1) + ". " + text);
            else
                item.setText(StringUtils.concat("•  ", text));
            item.setTextColor(activity.getResources().getColor(R.color.text_primary, null));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5f);
            item.setLineSpacing(0, 1.3f);
            // Items use the full width, unlike the wrap-content headings, so long text wraps
            // inside the layout.
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParams.bottomMargin = DimenUtil.dpToPx(activity, 10);
            layout.addView(item, itemParams);
        }
    }



    /**
     * Add a DESCRIPTION section label + text to a linear layout.
     */
    public static void addDescription(Activity activity, LinearLayout layout, String description)
    {
        if (description == null || description.isEmpty()) return;

        TextView label = new TextView(activity);
        label.setText("DESCRIPTION");
        label.setTextColor(activity.getResources().getColor(R.color.accent, null));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setLetterSpacing(0.06f);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.bottomMargin = DimenUtil.dpToPx(activity, 4);
        // This heading sits 8 dp below the preceding view, half the 16 dp used by the example and
        // list headings.
        labelParams.topMargin = DimenUtil.dpToPx(activity, 8);
        layout.addView(label, labelParams);

        // The body is added without explicit params, so LinearLayout supplies its default params
        // for its orientation.
        TextView desc = new TextView(activity);
        desc.setText(description);
        desc.setTextColor(activity.getResources().getColor(R.color.text_primary, null));
        desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        desc.setLineSpacing(0, 1.5f);
        layout.addView(desc);
    }

    /**
     * Create an info row with a label on the left and a highlighted value on the right.
     */
    public static LinearLayout createInfoRow(Activity activity, String label, String value, boolean compact)
    {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        // The params are set on the row itself, so the caller can add it without passing params.
        // Compact mode shrinks the top gap from 12 to 8 dp.
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = DimenUtil.dpToPx(activity, compact ? 8 : 12);
        row.setLayoutParams(rowParams);

        TextView labelView = new TextView(activity);
        labelView.setText(label);
        labelView.setTextColor(activity.getResources().getColor(R.color.text_primary, null));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // A zero width with weight 1 lets the label take all the space the value leaves, which
        // pushes the value to the right edge.
        row.addView(labelView, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        TextView valueView = new TextView(activity);
        valueView.setText(value);
        valueView.setTextColor(activity.getResources().getColor(R.color.accent, null));
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        valueView.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(valueView);

        return row;
    }

    /**
     * Shared info tabs setup — handles Description / Approach / Complexity tab switching.
     *
     * @param activity The calling activity (used for resource lookups)
     * @param dialog   The dialog containing the tab views
     * @param descContent Description layout container
     * @param approachContent Approach layout container
     * @param approachSteps Approach steps JSONArray (null if none)
     * @param complexityContent Complexity layout container
     * @param hasMultipleApproaches If true, show the Complexity tab
     */
    public static void setupInfoTabs(Activity activity, Dialog dialog,
            LinearLayout descContent, LinearLayout approachContent, JSONArray approachSteps,
            LinearLayout complexityContent, boolean hasMultipleApproaches)
    {
        View tabSelector = dialog.findViewById(R.id.infoTabSelector);
        // If the dialog's layout has no tab strip, nothing is shown, hidden or wired.
        if (tabSelector == null) return;

        boolean hasApproach = approachSteps != null && approachSteps.length() > 0;

        // With no approach steps and a single approach, only the description is left, so the strip
        // is hidden.
        if (!hasApproach && !hasMultipleApproaches)
        {
            tabSelector.setVisibility(View.GONE);
            return;
        }

        tabSelector.setVisibility(View.VISIBLE);

        final View tabApproach = dialog.findViewById(R.id.tabInfoApproachBtn);
        if (tabApproach != null)
            tabApproach.setVisibility(hasApproach ? View.VISIBLE : View.GONE);

        final View tabChart = dialog.findViewById(R.id.tabInfoComplexityBtn);
        if (tabChart != null)
            tabChart.setVisibility(hasMultipleApproaches ? View.VISIBLE : View.GONE);

        // Array order fixes each tab's index: 0 is description, 1 is approach and 2 is complexity.
        // Every listener gets this same array plus its own index.
        TabInfo[] infoTabs = {
                new TabInfo(descContent, R.id.tabInfoDescBtn, R.id.tabInfoDescText, R.id.tabInfoDescIndicator),
                new TabInfo(approachContent, R.id.tabInfoApproachBtn, R.id.tabInfoApproachText, R.id.tabInfoApproachIndicator),
                new TabInfo(complexityContent, R.id.tabInfoComplexityBtn, R.id.tabInfoComplexityText, R.id.tabInfoComplexityIndicator)
        };

        // Listeners are attached even to hidden buttons; a button missing from the layout is
        // skipped.
        for (int i = 0; i < 3; i++)
        {
            View btn = dialog.findViewById(infoTabs[i].buttonId);
            if (btn != null)
            {
                btn.setOnClickListener(new TabClickListener(activity, dialog, infoTabs, i));
            }
        }
    }
}
