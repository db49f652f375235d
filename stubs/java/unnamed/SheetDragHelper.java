package unnamed;

import androidx.customview.widget.ViewDragHelper;

/** Stand-in for the side sheet's ViewDragHelper, a thin layer over the real one. */
public final class SheetDragHelper {
    public final ViewDragHelper helper;

    public SheetDragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
