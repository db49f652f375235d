package unnamed;

import android.view.View;

/**
 * Runs after a collapsible panel toggled (kind 0 collapsed, 1 expanded): lays the panel's
 * container out again so the page below takes the freed or needed room.
 */
public final class PanelRefreshRunnable implements Runnable {
    public final byte kind;
    public final ResizablePanel panel;

    public PanelRefreshRunnable(ResizablePanel panel, byte kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public void run() {
        View content = (View) panel.contentView;
        if (content.getParent() instanceof View) {
            ((View) content.getParent()).requestLayout();
        }
        if (kind == 1) {
            content.requestFocus();
        }
    }
}
