package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * "Move Up" (id 1) and "Move Down" (id 2) of a resume section's menu: mode 0 for a
 * ResumeSectionPanel, mode 1 for a list section's ResizablePanel.
 */
public final class ReorderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final byte mode;
    public final Object panel;

    public ReorderMenuListener(Object panel, byte mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Object up;
        Object down;
        if (mode == 0) {
            up = ((ResumeSectionPanel) panel).moveUpAction;
            down = ((ResumeSectionPanel) panel).moveDownAction;
        } else {
            up = ((ResizablePanel) panel).moveUpAction;
            down = ((ResizablePanel) panel).moveDownAction;
        }
        Object action = item.getItemId() == 1 ? up : item.getItemId() == 2 ? down : null;
        if (action == null) {
            return false;
        }
        ((SectionMoveAction) action).run();
        return true;
    }
}
