/*
 * Handles a popup menu click for the section at position by asking the controller to move it one
 * slot. It returns true for the two handled ids and false for any other, leaving that item
 * unhandled.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

/** "Move up" (id 1) and "Move down" (id 2) of a resume section's long-press menu. */
public final class SectionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ResumePanelController controller;
    public final int position;

    public SectionMenuListener(ResumePanelController controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == 1) {
            // For example, position 3 moves to 2; what happens at index 0 or at the last index is
            // up to moveSection.
            controller.moveSection(position, position - 1);
            return true;
        }
        if (item.getItemId() == 2) {
            controller.moveSection(position, position + 1);
            return true;
        }
        return false;
    }
}
