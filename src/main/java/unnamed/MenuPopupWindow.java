/*
 * Popup list window for a MenuBuilder that forwards item clicks and menu changes to an optional
 * CallbackOwner. The list view it creates reports hover back to this window through HoverListener.
 * At class load it looks up PopupWindow's setTouchModal(boolean) reflectively and caches the
 * result for later callers.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends PopupListWindow implements HoverListener
{
    public static final Method setTouchModalMethod;
    public CallbackOwner callback;
    static
    {
        Method method;
        // The lookup runs only on API 28 and below; on newer releases setTouchModalMethod is null,
        // as it is when the method is absent, so any caller must check for null before invoking
        // it.
        if (Build.VERSION.SDK_INT <= 28)
        {
            try
            {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[] {Boolean.TYPE});
            }
            catch (NoSuchMethodException nosuchmethodexception)
            {
                Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
                method = null;
            }
        } else
        {
            method = null;
        }
        setTouchModalMethod = method;
    }

    public MenuPopupWindow(Context context, AttributeSet attrset, int i, int j)
    {
        super(context, attrset, i, j);
    }

    @Override
    public final void onItemClick(MenuBuilder menubuilder, MenuItem menuitem)
    {
        // Reads callback once; with no callback set the click is ignored.
        CallbackOwner CallbackOwner1 = callback;
        if (CallbackOwner1 != null)
        {
            CallbackOwner1.onItemClick(menubuilder, menuitem);
        }
    }

    @Override
    public final DropDownList createListView(Context context, boolean flag)
    {
        MenuDropDownList list = new MenuDropDownList(context, flag);
        // Registering this window lets the list report hover events to it through HoverListener;
        // without this call they would not reach this window.
        list.setHoverListener(this);
        return list;
    }

    @Override
    public final void onMenuChanged(MenuBuilder menubuilder, MenuEntry entry)
    {
        CallbackOwner CallbackOwner1 = callback;
        if (CallbackOwner1 != null)
        {
            CallbackOwner1.onMenuChanged(menubuilder, entry);
        }
    }
}
