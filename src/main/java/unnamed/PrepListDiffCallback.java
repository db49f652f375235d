/*
 * Compares a snapshot of the adapter's prep lists with a new set for DiffUtil. Rows match by id,
 * and a row is unchanged when its title, item count and completed count all match.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

/**
 * Diffs the adapter's current prep lists against newLists: same id is the same row, and the
 * contents match when the title and completed count match.
 */
public final class PrepListDiffCallback extends DiffUtil.Callback {
    public final byte kind;
    public final ArrayList oldLists;
    public final ArrayList newLists;

    public PrepListDiffCallback(PrepListAdapter adapter, ArrayList newLists, byte kind) {
        this.kind = kind;
        // Copied at construction, so later changes to the adapter's items do not alter the old
        // side of the diff.
        this.oldLists = new ArrayList(adapter.items);
        this.newLists = newLists;
    }

    @Override
    public int getOldListSize() {
        return oldLists.size();
    }

    @Override
    public int getNewListSize() {
        return newLists.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return ((PrepSearchState) oldLists.get(oldPosition)).id.equals(((PrepSearchState) newLists.get(newPosition)).id);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        PrepSearchState before = (PrepSearchState) oldLists.get(oldPosition);
        PrepSearchState after = (PrepSearchState) newLists.get(newPosition);
        // The item count is compared as well, so adding or removing an item redraws the row even
        // when the completed count stays the same.
        return before.title.equals(after.title) && before.items.size() == after.items.size()
                && before.getCompletedCount() == after.getCompletedCount();
    }
}
