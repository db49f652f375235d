// Stands for AppCompat's ListPopupWindow: a popup showing an adapter's rows under an anchor view.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * Unlike AppCompat's ListPopupWindow, which wraps a PopupWindow rather than extending one, this
 * stub is itself a PopupWindow.
 */
public abstract class PopupListWindow extends PopupWindow {
    public final Context context;
    public ListAdapter adapter;
    public View anchor;
    public DropDownList list;

    public PopupListWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public abstract DropDownList createListView(Context context, boolean hijackFocus);

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    public void show() {
        if (list == null) {
            list = createListView(context, !isFocusable());
            setContentView(list);
        }
        list.setAdapter(adapter);
        showAsDropDown(anchor);
    }
}
