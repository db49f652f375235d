/*
 * Handles taps on a resume list section's controls. It either shows or hides the section body and
 * turns its chevron, or appends an empty JSON object to the section's array in the shared resume
 * JSON. After appending, it notifies the list adapter and the section editor's callback.
 */
package unnamed;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

// A list section of the resume form: kind 0 adds an empty entry, kind 1 opens or closes the section.
public final class ListPanelClickListener implements View.OnClickListener {
    public final ResizablePanel panel;
    public final byte kind;

    public ListPanelClickListener(ResizablePanel panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            View body = (View) panel.body;
            // Any state other than VISIBLE counts as closed, so GONE or INVISIBLE opens on the
            // tap; the chevron sits at 180 degrees while open.
            boolean open = body.getVisibility() != View.VISIBLE;
            body.setVisibility(open ? View.VISIBLE : View.GONE);
            if (panel.chevron != null) panel.chevron.setRotation(open ? 180f : 0f);
            return;
        }
        try {
            JSONObject json = ((ResumeData) panel.state).json;
            String key = ((ResumeSection) panel.section).key;
            JSONArray entries = json.optJSONArray(key);
            // A section with no array yet gets one stored under its key before the first entry
            // goes in.
            if (entries == null) json.put(key, entries = new JSONArray());
            entries.put(new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ResumeListAdapter) panel.adapter).notifyChanged();
        ((SectionEditListener) panel.editor).callback.notifyChanged();
    }
}
