/*
 * Abstract base for a menu popup backed by a list adapter. It gives fixed answers for several
 * presenter callbacks (id 0, g and j return false, l is a no-op). It forwards list item clicks to
 * the menu held by the ht0 adapter. Subclasses supply anchoring, modality, offsets and dismissal,
 * and a static helper measures the widest adapter row up to a cap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements mi1, yt0, AdapterView.OnItemClickListener {
    public Rect popupBounds;

    public abstract void setAnchorView(View view);

    public abstract void setModal(boolean z);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setOverlapAnchor(boolean z);

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final boolean g(MenuEntry menuItemImpl) {
        return false;
    }

    @Override
    public final boolean j(MenuEntry menuItemImpl) {
        return false;
    }

    @Override
    public final void l(Context context, kt0 menuBuilder) {
    }

    public void onMenuChanged(kt0 menuBuilder) {
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ht0 menuAdapter;
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        // When the list has header or footer rows, the adapter is wrapped, so the ht0 is unwrapped
        // first. The item is still fetched from the outer adapter, whose positions count those
        // rows, so i needs no adjustment.
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (ht0) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            menuAdapter = (ht0) listAdapter;
        }
        // A flag of 4 is passed when this popup is a ck, and 0 otherwise.
        menuAdapter.a.q((MenuItem) listAdapter.getItem(i), this, !(this instanceof ck) ? 0 : 4);
    }

    public abstract void setHorizontalOffset(int i);

    public abstract void setInputMethodMode(int i);

    public abstract void setVerticalOffset(int i);

    public static int measureContentWidth(ListAdapter listAdapter, Context context, int i) {
        View view = null;
        // Mode 0 is MeasureSpec.UNSPECIFIED, so each row reports its natural width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int i3 = 0;
        FrameLayout frameLayout = null;
        int i4 = 0;
        for (int i5 = 0; i5 < count; i5++) {
            int itemViewType = listAdapter.getItemViewType(i5);
            // A row view is reused only for consecutive rows of the same view type; a type change
            // drops it so getView inflates a fresh one.
            if (itemViewType != i3) {
                view = null;
                i3 = itemViewType;
            }
            // A single parent is created lazily and only if there is at least one row. It serves
            // only as the parent argument for getView.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = listAdapter.getView(i5, view, frameLayout);
            view.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = view.getMeasuredWidth();
            // The cap is returned as soon as any row reaches it. With a cap of 300 and widths 120
            // then 340, the result is 300 at the second row.
            if (measuredWidth >= i) {
                return i;
            }
            if (measuredWidth > i4) {
                i4 = measuredWidth;
            }
        }
        // Otherwise the widest row is returned; an empty adapter gives 0.
        return i4;
    }
}
