/*
 * Builds and drives one collapsible resume form section: createFieldView makes a labelled input
 * per field, filled by read from the shared ResumeData JSON and written back by write on every
 * edit, after which the section's listener is told the resume changed. toggle shows or hides the
 * body and turns the chevron; neither body nor chevron is set in this class, so they must be
 * assigned before toggle is used.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

// A collapsible form section of the resume editor (personal details, summary, skills, ...).
public final class ResumeSectionPanel {
    public final Activity context;
    public final ResumeSection section;
    public final ResumeData data;
    public final SectionEditListener listener;
    public Object moveUpAction;
    public Object moveDownAction;
    public ImageView chevron;
    public Object body;

    public ResumeSectionPanel(Activity context, ResumeSection section, ResumeData data, SectionEditListener listener) {
        this.context = context;
        this.section = section;
        this.data = data;
        this.listener = listener;
    }

    public void toggle() {
        // body must already hold a View; toggle flips it between GONE and VISIBLE, and the chevron
        // turns 180 degrees while open.
        View view = (View) body;
        boolean open = view.getVisibility() != View.VISIBLE;
        view.setVisibility(open ? View.VISIBLE : View.GONE);
        if (chevron != null) chevron.setRotation(open ? 180f : 0f);
    }

    // A labelled input for the field; marginStart is set when two fields share a row.
    public View createFieldView(ResumeField field, int marginStart) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // With a margin the column takes width 0 and weight 1, sharing its row evenly with a
        // sibling; otherwise it fills the width.
        LinearLayout.LayoutParams params = marginStart > 0
                ? new LinearLayout.LayoutParams(0, -2, 1f) : new LinearLayout.LayoutParams(-1, -2);
        params.setMarginStart(marginStart);
        params.topMargin = DimenUtil.dpToPx(context, 12);
        column.setLayoutParams(params);
        TextView label = new TextView(context);
        label.setText(field.label);
        label.setTextColor(context.getColor(com.calraren.algorithms.R.color.text_secondary));
        label.setTextSize(12);
        column.addView(label);
        EditText input = new EditText(context);
        input.setTextSize(14);
        input.setTextColor(context.getColor(com.calraren.algorithms.R.color.text_primary));
        if (field.type == 5 || field.type == 6) {
            input.setMinLines(3);
            input.setSingleLine(false);
        } else {
            input.setSingleLine(true);
        }
        // Text is set before the watcher is added, so filling in the stored value does not trigger
        // a write.
        input.setText(read(field));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                write(field, s.toString());
            }
        });
        column.addView(input);
        return column;
    }

    String read(ResumeField field) {
        if (field.type == 6) {
            // Bullet fields live as a JSON array under the section key itself, not the field key;
            // a missing array reads as empty text.
            JSONArray lines = data.json.optJSONArray(section.key);
            StringBuilder text = new StringBuilder();
            for (int i = 0; lines != null && i < lines.length(); i++) {
                if (i > 0) text.append('\n');
                text.append(lines.optString(i));
            }
            return text.toString();
        }
        return data.getString(section.key, field.key);
    }

    void write(ResumeField field, String value) {
        try {
            if (field.type == 6) {
                JSONArray lines = new JSONArray();
                // Each edit replaces the whole array: "Led team\n\n  Cut costs " stores ["Led
                // team", "Cut costs"], with blank lines dropped and lines trimmed.
                for (String line : value.split("\n")) if (!line.trim().isEmpty()) lines.put(line.trim());
                data.json.put(section.key, lines);
            } else if ("summary".equals(section.key)) {
                data.json.put("summary", value);
            } else {
                JSONObject object = data.json.optJSONObject(section.key);
                // Creates the section object on first write so later fields share it.
                if (object == null) data.json.put(section.key, object = new JSONObject());
                object.put(field.key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the JSON update threw, so the listener hears of every edit.
        listener.callback.notifyChanged();
    }
}
