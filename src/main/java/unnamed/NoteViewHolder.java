/*
 * Looks up the icon, title, preview and open-button views of an item_note row once, in the
 * constructor, so the adapter can fill them on each bind without searching again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.calraren.algorithms.R;

/** One row of item_note. */
public final class NoteViewHolder extends ViewHolder {
    public final TextView iconText;
    public final TextView titleText;
    public final TextView previewText;
    public final View openButton;

    public NoteViewHolder(View view) {
        super(view);
        iconText = view.findViewById(R.id.noteIcon);
        titleText = view.findViewById(R.id.noteTitle);
        previewText = view.findViewById(R.id.notePreview);
        openButton = view.findViewById(R.id.noteOpenBtn);
    }
}
