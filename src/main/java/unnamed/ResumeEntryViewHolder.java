/*
 * Builds the inputs of one resume list entry from its field list at construction, one EditText per
 * field, kept by field key in fieldViews so other code can reach an input by key. Fields of type 6
 * also get a horizontally scrolling row of action-verb chips under their input.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

// One entry of a resume list section: its title, remove button and an input per field.
public final class ResumeEntryViewHolder extends ViewHolder {
    public final TextView title;
    public final View addButton;
    public final HashMap fieldViews = new HashMap();
    public final HashMap watchers = new HashMap();

    public ResumeEntryViewHolder(View itemView, List fields) {
        super(itemView);
        title = itemView.findViewById(com.calraren.algorithms.R.id.entryTitle);
        // addButton holds the entry's remove button.
        addButton = itemView.findViewById(com.calraren.algorithms.R.id.entryRemoveBtn);
        LinearLayout container = itemView.findViewById(com.calraren.algorithms.R.id.entryFields);
        for (Object item : fields) {
            ResumeField field = (ResumeField) item;
            EditText input = new EditText(itemView.getContext());
            input.setHint(field.label);
            input.setTextSize(14);
            // Types 5 and 6 may wrap over several lines; every other type stays single-line.
            input.setSingleLine(field.type != 5 && field.type != 6);
            if (field.type == 6) input.setMinLines(3);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
            container.addView(input, new LinearLayout.LayoutParams(-1, -2));
            fieldViews.put(field.key, input);
            // Every type other than 6 stops here, so only bullet fields get chips.
            if (field.type != 6) continue;
            // Action verb chips: a tap appends a "- Verb " bullet to the field.
            LinearLayout verbs = new LinearLayout(itemView.getContext());
            // One chip per entry of ResumeListAdapter.ACTION_VERBS, each wired to this entry's own
            // input.
            for (Object verb : ResumeListAdapter.ACTION_VERBS) {
                TextView chip = new TextView(itemView.getContext());
                chip.setText((String) verb);
                chip.setBackgroundResource(com.calraren.algorithms.R.drawable.bg_chip);
                chip.setTextColor(0xFFFFFFFF);
                chip.setPadding(20, 8, 20, 8);
                chip.setOnClickListener(new ActionClickListener(input, verb, (byte) 24));
                verbs.addView(chip);
            }
            HorizontalScrollView row = new HorizontalScrollView(itemView.getContext());
            row.addView(verbs);
            container.addView(row);
        }
    }
}
