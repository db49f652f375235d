/*
 * Lets DiffUtil work out row moves and changes when the project list is replaced. The old rows are
 * snapshotted at construction, and DiffUtil then calls the size, identity and contents methods by
 * position on the two lists.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

/**
 * Diffs the project adapter's current rows against newItems: same id is the same row, and the
 * contents match when name, category, language and update time match.
 */
public final class ProjectDiffCallback extends DiffUtil.Callback {
    public final byte kind;
    public final ArrayList oldItems;
    public final ArrayList newItems;

    public ProjectDiffCallback(DialogHolder adapter, ArrayList newItems, byte kind) {
        this.kind = kind;
        // The old rows are copied into a new list, so later changes to the adapter's list do not
        // alter the old side of a diff in progress.
        this.oldItems = new ArrayList((ArrayList) adapter.items);
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Row identity is the database id alone, so a renamed project counts as the same row and
        // is updated in place.
        return ((ProjectItem) oldItems.get(oldPosition)).id == ((ProjectItem) newItems.get(newPosition)).id;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        ProjectItem before = (ProjectItem) oldItems.get(oldPosition);
        ProjectItem after = (ProjectItem) newItems.get(newPosition);
        // Besides the fields the class comment lists, the locked flag is compared, so a project
        // crossing the free limit is redrawn. String.valueOf keeps a null old value from throwing.
        return before.updatedAt == after.updatedAt && before.locked == after.locked
                && String.valueOf(before.name).equals(after.name)
                && String.valueOf(before.category).equals(after.category)
                && String.valueOf(before.subLanguage).equals(after.subLanguage);
    }
}
