// Stands for AppCompat's MenuPopupWindow.MenuDropDownListView: reports the menu item under the pointer.
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.MotionEvent;

public final class MenuDropDownList extends DropDownList {
    public HoverListener hoverListener;
    public MenuItem hovered;

    public MenuDropDownList(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
    }

    public void setHoverListener(HoverListener listener) {
        hoverListener = listener;
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        // Unlike AppCompat, which unwraps a HeaderViewListAdapter and subtracts its header count,
        // this handles only a bare ht0 adapter and uses the position unshifted.
        if (hoverListener != null && getAdapter() instanceof ht0) {
            ht0 adapter = (ht0) getAdapter();
            int position = event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT ? INVALID_POSITION
                    : pointToPosition((int) event.getX(), (int) event.getY());
            MenuItem item = position == INVALID_POSITION ? null : adapter.getItem(position);
            if (item != hovered) {
                if (hovered instanceof MenuEntry) {
                    hoverListener.onMenuChanged(adapter.a, (MenuEntry) hovered);
                }
                hovered = item;
                if (item != null) {
                    hoverListener.onItemClick(adapter.a, item);
                }
            }
        }
        return super.onHoverEvent(event);
    }
}
