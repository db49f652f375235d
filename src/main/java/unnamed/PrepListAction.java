/*
 * Handles callbacks from the prep list screens, each instance fixed to one kind. Edits load the
 * saved lists from the controller's repository, change the list with the matching id, save the
 * whole set and redraw the overview or the open list. Removing and reordering act on the list held
 * as current by the catalog navigator's prep controller.
 */
package unnamed;

import android.app.AlertDialog;
import android.widget.EditText;

import com.calraren.algorithms.R;

import java.util.ArrayList;

/**
 * What the prep list adapters report, by kind: a list opened (0), renamed (1) or deleted (2); an
 * item of the open list opened (3), removed (4) or moved to a new position (5).
 */
public final class PrepListAction implements Callback {
    public final PrepActionHost host;
    public final byte kind;

    public PrepListAction(PrepActionHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    /**
     * Any kind above 4 falls through to a move, with position as the target index.
     */
    @Override
    public void invoke(Object item, int position) {
        switch (kind) {
            case 0: onStart(item); return;
            case 1: onBookmark(item); return;
            case 2: onDelete(item); return;
            case 3: onOpen(item); return;
            case 4: onRemove(item); return;
            default: onMove(item, position);
        }
    }

    public MainContentController controller() {
        return host.mainContent;
    }

    public void onStart(Object list) {
        controller().showPracticeProblemPicker((PrepSearchState) list);
    }

    /**
     * Opens a dialog prefilled with the list's title; saving passes the edited text to rename.
     */
    public void onBookmark(Object list) {
        PrepSearchState prep = (PrepSearchState) list;
        MainContentController m = controller();
        EditText input = new EditText(m.hostActivity);
        input.setText(prep.title);
        new AlertDialog.Builder(m.hostActivity)
                .setTitle(R.string.prep_list_rename_title)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.save, new RenameList(this, prep, input))
                .show();
    }

    public void rename(PrepSearchState prep, String title) {
        // A blank title leaves the lists unchanged and skips the redraw.
        if (title.trim().isEmpty()) return;
        ProgressRepository repository = controller().userData;
        ArrayList lists = repository.loadPrepLists();
        for (int i = 0; i < lists.size(); i++) {
            PrepSearchState candidate = (PrepSearchState) lists.get(i);
            // Replaces each list with a matching id, keeping its id, category and items and
            // storing the trimmed title.
            if (candidate.id.equals(prep.id)) {
                lists.set(i, new PrepSearchState(candidate.id, title.trim(), candidate.categoryId, candidate.items));
            }
        }
        repository.savePrepLists(lists);
        controller().showPrepListsOverview();
    }

    public void onDelete(Object list) {
        PrepSearchState prep = (PrepSearchState) list;
        ProgressRepository repository = controller().userData;
        ArrayList lists = repository.loadPrepLists();
        ArrayList kept = new ArrayList();
        // Keeps each list whose id differs, so every entry with this id is removed.
        for (Object entry : lists) if (!((PrepSearchState) entry).id.equals(prep.id)) kept.add(entry);
        repository.savePrepLists(kept);
        controller().showPrepListsOverview();
    }

    /** A list item is a SearchFilterItem; the catalog gives its ContentItem. */
    public void onOpen(Object item) {
        // An item no longer in the catalog opens nothing.
        ContentItem content = controller().catalogFilter.find(((SearchFilterItem) item).id);
        if (content != null) controller().navigateByRoute(content);
    }

    public void onRemove(Object item) {
        MainContentController m = controller();
        // Removes the item by id through the repository, then shows the list held as current.
        PrepSearchState current = (PrepSearchState) ((PrepSearchController) m.catalogNavigator.prepLists).current;
        m.userData.removePrepItem(current.id, ((SearchFilterItem) item).id);
        m.showPracticeProblemPicker(current);
    }

    /** Moves the item to the given position of the open list and saves the lists. */
    public void onMove(Object item, int to) {
        MainContentController m = controller();
        PrepSearchState current = (PrepSearchState) ((PrepSearchController) m.catalogNavigator.prepLists).current;
        String id = ((SearchFilterItem) item).id;
        ArrayList lists = m.userData.loadPrepLists();
        for (Object entry : lists) {
            PrepSearchState prep = (PrepSearchState) entry;
            if (!prep.id.equals(current.id)) continue;
            // Finds the item by id and moves it by removing and then inserting, so the index
            // applies after the removal; moving from 0 to 2 in [a,b,c] gives [b,c,a].
            for (int from = 0; from < prep.items.size(); from++) {
                // A target outside the list leaves the order unchanged, yet the lists are still
                // saved.
                if (id.equals(((SearchFilterItem) prep.items.get(from)).id) && to >= 0 && to < prep.items.size()) {
                    prep.items.add(to, prep.items.remove(from));
                    break;
                }
            }
        }
        // Saves without redrawing any screen.
        m.userData.savePrepLists(lists);
    }

    /**
     * Dialog button listener that reads the input when clicked and hands the text to rename.
     */
    public static final class RenameList implements android.content.DialogInterface.OnClickListener {
        public final PrepListAction action;
        public final PrepSearchState prep;
        public final EditText input;

        public RenameList(PrepListAction action, PrepSearchState prep, EditText input) {
            this.action = action;
            this.prep = prep;
            this.input = input;
        }

        @Override
        public void onClick(android.content.DialogInterface dialog, int which) {
            action.rename(prep, input.getText().toString());
        }
    }
}
