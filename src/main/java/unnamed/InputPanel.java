/*
 * Builds labelled input fields into a LinearLayout container and records each one as an
 * ExtraParamField with its input, error line and rules. buildField sets the keyboard from the
 * field's type and places the field either in a row of its own or beside a partner. Callers then
 * call addFillerRow when the count of half-width fields is odd. refresh only requests a new
 * layout.
 */
package unnamed;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The page's input fields (extra parameters, each with its error line and rules), built from the
 * page's field list: full-width fields get a row of their own, half-width fields pair up two to a
 * row.
 */
public class InputPanel {
    public final Object owner;
    public final Object context;
    public final Object container;
    /**
     * Every field that is built is appended here, in build order.
     */
    public final Object items = new ArrayList();
    public final View hintView;
    public boolean hideHint;
    public String statusText;

    public InputPanel(Activity owner, LinearLayout container, View hintView) {
        this.owner = owner;
        // owner and context hold the same activity.
        this.context = owner;
        this.container = container;
        this.hintView = hintView;
    }

    /** Adds one field; the half-width field with even index row starts a new row. */
    public LinearLayout buildField(JSONObject field, float density, int margin, int row, boolean fullWidth) {
        Activity activity = (Activity) context;
        LinearLayout parent = (LinearLayout) container;
        LinearLayout fieldLayout = new LinearLayout(activity);
        fieldLayout.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(activity);
        label.setId(R.id.opsFieldLabel);
        // The label falls back to the field name when no label is given.
        label.setText(field.optString("label", field.optString("name")));
        fieldLayout.addView(label);
        EditText input = new EditText(activity);
        input.setTag(field.optString("name"));
        input.setHint(field.optString("placeholder"));
        // A field with no type counts as an integer and gets a signed number keyboard.
        String type = field.optString("type", "integer");
        if ("integer".equals(type)) {
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else if ("textarea".equals(type)) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            input.setMinLines(3);
        } else {
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // A default is prefilled here and is also recorded on the field.
        if (field.has("default")) input.setText(field.optString("default"));
        fieldLayout.addView(input);
        TextView error = new TextView(activity);
        error.setTextColor(activity.getColor(R.color.danger));
        error.setVisibility(View.GONE);
        fieldLayout.addView(error);
        JSONArray choices = field.optJSONArray("options");
        // min, max and default are null when absent; options stays null without an "options"
        // array, which differs from the empty list that an empty array gives.
        ArrayList<String> options = choices == null ? null : new ArrayList<>();
        for (int i = 0; choices != null && i < choices.length(); i++) options.add(choices.optString(i));
        ((ArrayList) items).add(new ExtraParamField(input, error, type, field.has("min") ? field.optDouble("min") : null,
                field.has("max") ? field.optDouble("max") : null, options, field.optBoolean("required"), field.has("default") ? field.optString("default") : null));
        if (fullWidth) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
            lp.topMargin = margin;
            parent.addView(fieldLayout, lp);
        } else {
            LinearLayout rowLayout;
            // Half-width fields pair up by index: even indexes open a new row with the top margin,
            // and odd ones join it with a left margin. E.g. 0 and 1 share a row, and 2 starts the
            // next.
            if (row % 2 == 0) {
                rowLayout = new LinearLayout(activity);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(-1, -2);
                rowLp.topMargin = margin;
                parent.addView(rowLayout, rowLp);
            } else {
                // An odd index assumes that the container's last child is the row its even partner
                // created, so no full-width field may be built between the two.
                rowLayout = (LinearLayout) parent.getChildAt(parent.getChildCount() - 1);
            }
            // A width of 0 with weight 1 splits the row evenly between its two fields.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -2, 1f);
            if (row % 2 == 1) lp.leftMargin = margin;
            rowLayout.addView(fieldLayout, lp);
        }
        return fieldLayout;
    }

    /** An odd number of half-width fields leaves the last one alone: a filler keeps it half wide. */
    public void addFillerRow(LinearLayout lastField, int halfCount, int margin) {
        // E.g. with 3 half-width fields the third sits alone, so a weighted filler takes the other
        // half; with 2 fields the method returns early.
        if (halfCount % 2 == 0) return;
        // lastField must be a half-width field, whose parent is its row.
        LinearLayout row = (LinearLayout) lastField.getParent();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 1, 1f);
        lp.leftMargin = margin;
        row.addView(new View((Activity) context), lp);
    }

    public void refreshLayout() {
        ((LinearLayout) container).requestLayout();
    }

    public void refresh() {
        refreshLayout();
    }
}
