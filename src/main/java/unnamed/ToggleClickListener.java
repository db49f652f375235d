/*
 * For kind 0 the target is an Action. Otherwise it is a ChallengeHeaderHolder whose host is a
 * ProgressRepository, whose searchInput is the current ContentItem and whose metadata is the
 * bookmark ImageView. The repository is queried on every click, so the icon follows the stored
 * bookmark state rather than a local flag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

/**
 * Click listener that either runs an Action (kind 0) or toggles the bookmark
 * state of the holder's current item and updates the bookmark icon; a long press on the
 * bookmark opens the note editor on that item.
 */
public final class ToggleClickListener implements View.OnClickListener, View.OnLongClickListener {
    public final byte   kind;
    public final Object target;

    public ToggleClickListener(final Object target, final byte kind) {

        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        final byte   kind   = this.kind;
        final Object target = this.target;

        switch (kind) {

            case 0 : ((Action) target).run(); return;

            default : {

                final var holder    = ((ChallengeHeaderHolder) target);
                final var progress  = ((ProgressRepository) holder.host);
                final var item     = ((ContentItem) holder.searchInput);
                // With no current item the click is ignored and the icon is left unchanged.
                if (item != null) {

                    if (progress.isBookmarked(item.id)) {

                        progress.removeBookmark(((ContentItem) holder.searchInput).id);
                        ((ImageView) holder.metadata).setImageResource(R.drawable.ic_bookmark_outline);

                    } else {

                        progress.addBookmark((ContentItem) holder.searchInput);
                        ((ImageView) holder.metadata).setImageResource(R.drawable.ic_bookmark_filled);
                    }
                }
            }
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        ContentItem item = (ContentItem) ((ChallengeHeaderHolder) target).searchInput;
        // The view's context must be a MainActivity. Returning true consumes the long press, so no
        // ordinary click follows it.
        if (item != null) new HomeCallbacks(((MainActivity) view.getContext()).mainScreen).editNote(item.id, item.name);
        return true;
    }
}
