/*
 * Finds each widget of a prep list row once, when the holder is built, so binding code can reuse
 * the references instead of searching the view tree on every bind. All fields are final, and an id
 * missing from the inflated layout leaves that field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calraren.algorithms.R;

/** One row of item_prep_list. */
public final class PrepViewHolder extends ViewHolder {
    public final TextView title;
    public final TextView countText;
    public final TextView percentText;
    public final ProgressBar progressBar;
    public final View refreshButton;
    public final ImageView deleteButton;
    public final ImageView bookmarkButton;
    public final View lockedIcon;

    public PrepViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.prepListTitle);
        countText = view.findViewById(R.id.prepListCount);
        percentText = view.findViewById(R.id.prepListPercent);
        progressBar = view.findViewById(R.id.prepListProgress);
        refreshButton = view.findViewById(R.id.prepListRefresh);
        deleteButton = view.findViewById(R.id.prepListDelete);
        bookmarkButton = view.findViewById(R.id.prepListBookmark);
        lockedIcon = view.findViewById(R.id.prepListLock);
    }
}
