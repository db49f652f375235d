/*
 * After each edit it writes the text into resumeStore.json at sectionKey[position][field.key],
 * using the holder's current adapter position. It creates the section array or the entry object
 * when either is absent, then calls textHelper.notifyChanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import org.json.JSONArray;
import org.json.JSONObject;

// Writes one field of a list entry (bullets as one line each) back into the resume data.
public final class FieldTextWatcher implements TextWatcher {
    public final ResumeListAdapter adapter;
    public final ResumeEntryViewHolder holder;
    public final ResumeField field;
    public final String sectionKey;

    public FieldTextWatcher(ResumeListAdapter adapter, ResumeEntryViewHolder holder, ResumeField field, String sectionKey) {
        this.adapter = adapter;
        this.holder = holder;
        this.field = field;
        this.sectionKey = sectionKey;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        int position = holder.getAdapterPosition();
        // A holder with no adapter position (-1) is skipped, and then notifyChanged is not called
        // either.
        if (position < 0) return;
        try {
            JSONObject json = adapter.resumeStore.json;
            JSONArray entries = json.optJSONArray(sectionKey);
            if (entries == null) json.put(sectionKey, entries = new JSONArray());
            JSONObject entry = entries.optJSONObject(position);
            // put at an index pads any gap with nulls, so an edit at position 3 in an empty array
            // gives [null,null,null,{...}].
            if (entry == null) entries.put(position, entry = new JSONObject());
            if (field.type == 6) {
                JSONArray bullets = new JSONArray();
                // Type 6 keeps trimmed non-blank lines, so "a\n \n b" becomes ["a","b"].
                for (String line : s.toString().split("\n")) if (!line.trim().isEmpty()) bullets.put(line.trim());
                entry.put(field.key, bullets);
            } else {
                entry.put(field.key, s.toString());
            }
        } catch (Exception e) {
            // A JSON error is printed, and notifyChanged still runs after it.
            e.printStackTrace();
        }
        adapter.textHelper.notifyChanged();
    }
}
