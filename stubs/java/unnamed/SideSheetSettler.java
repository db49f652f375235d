/*
 * settleTo keeps the latest target and posts a PanelAction only when none is pending.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Stand-in for the side sheet's state-settling tracker: reposts itself while the sheet settles. */
public final class SideSheetSettler {
    public final Object sheet;
    public final View view;
    public SheetDragHelper dragHelper;
    public int targetState;
    public boolean pending;

    public SideSheetSettler(SideSheetBehavior sheet, View view, SheetDragHelper dragHelper) {
        this.sheet = sheet;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    public void settleTo(int state) {
        targetState = state;
        if (!pending) {
            pending = true;
            view.postOnAnimation(new PanelAction(this, (byte) 26));
        }
    }
}
