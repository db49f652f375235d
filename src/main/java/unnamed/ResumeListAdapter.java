/*
 * List adapter that shows each entry of one resume section, stored as a JSON array under the
 * section's key, as a card of editable fields. The item count comes from that array's length.
 * Binding sets a numbered title and wires an action button. It fills each field's EditText from
 * the entry's JSON object, or from joined bullet lines, and then swaps in a fresh
 * FieldTextWatcher, which is kept per field key on the holder.
 */
package unnamed;

import android.app.Activity;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResumeListAdapter extends Adapter2 {
    public static final List ACTION_VERBS = Arrays.asList("Achieved", "Designed", "Optimized",
            "Deployed", "Automated", "Reduced", "Led", "Implemented", "Built", "Shipped");
    public final ResumeSection section;
    public final ResumeData resumeStore;
    public final TextHelper textHelper;
    public final TextHelper listHelper;

    public ResumeListAdapter(Activity activity, ResumeSection section, ResumeData resumeStore, TextHelper textHelper, TextHelper listHelper) {
        this.section = section;
        this.resumeStore = resumeStore;
        this.textHelper = textHelper;
        this.listHelper = listHelper;
    }

    @Override
    public final int getItemCount() {
        ResumeSection viewModel = section;
        String sectionKey = viewModel.key;
        ResumeData data = resumeStore;
        // A missing key, or a value that is not an array, yields null from optJSONArray, so the
        // section counts as 0 items.
        JSONArray itemArray = data.json.optJSONArray(sectionKey);
        return itemArray != null ? itemArray.length() : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ResumeEntryViewHolder adapter = (ResumeEntryViewHolder) holder;
        ResumeSection viewModel = section;
        String key = viewModel.key;

        TextView titleView = adapter.title;
        HashMap paths = adapter.watchers;

        StringBuilder titleBuilder = new StringBuilder();
        titleBuilder.append(viewModel.title.toUpperCase());
        titleBuilder.append(" #");
        // Titles count from 1, e.g. position 0 in a section titled "Experience" shows "EXPERIENCE
        // #1".
        titleBuilder.append(position + 1);
        titleView.setText(titleBuilder.toString());
        adapter.addButton.setOnClickListener(
                new ActionClickListener(this, adapter, (byte) 23));

        List fields = viewModel.fields;
        for (int index = 0; index < fields.size(); ++index) {
            ResumeField field = (ResumeField) fields.get(index);
            String item = field.key;
            HashMap fieldViews = adapter.fieldViews;
            EditText jobView = (EditText) fieldViews.get(item);
            // Fields with no matching EditText in the holder are skipped and get no watcher.
            if (jobView == null) continue;
            TextWatcher associatedWatcher = (TextWatcher) adapter.watchers
                    .get(item);
            if (associatedWatcher != null) {
                // Holders are recycled, so the watcher from the previous binding is removed before
                // setText; otherwise setText would fire it and it would keep reacting on behalf of
                // another position.
                jobView.removeTextChangedListener(associatedWatcher);
            }
            // Type 6 fields show one bullet per line.
            if (field.type == 6) {
                // Bullets are joined with newlines, e.g. ["A", "B"] becomes "A\nB"; an empty list
                // leaves the field blank.
                ArrayList ps = resumeStore.getBullets(position, key);
                StringBuilder bulletsBuilder = new StringBuilder();
                if (!ps.isEmpty()) {
                    for (int j = 0; j < ps.size(); ++j) {
                        if (j > 0) bulletsBuilder.append('\n');
                        bulletsBuilder.append((String) ps.get(j));
                    }
                }
                jobView.setText(bulletsBuilder.toString());
            } else {
                ResumeData resumeStore = this.resumeStore;
                JSONObject jsonObject;
                try {
                    JSONArray ps = resumeStore.json.optJSONArray(key);
                    if (ps != null) {
                        // getJSONObject throws when the position is out of range or the element is
                        // not an object; that case, and a missing array, fall back to an empty
                        // object so the field shows "".
                        jsonObject = ps.getJSONObject(position);
                    } else {
                        jsonObject = new JSONObject();
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                jobView.setText(jsonObject.optString(item, ""));
            }
            // The watcher is attached only after the text is set, so filling the view does not
            // trigger it; it is stored under the field key so the next bind can remove it.
            FieldTextWatcher watcher = new FieldTextWatcher(this,
                    adapter, field, key);
            paths.put(item, watcher);
            jobView.addTextChangedListener(watcher);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView =
                StringUtils.inflate(parent, R.layout.item_resume_list_entry, parent, false);
        // The holder gets the section's field list; onBindViewHolder later looks up its views by
        // each field's key.
        return new ResumeEntryViewHolder(inflatedView, section.fields);
    }
}
