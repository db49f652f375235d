/*
 * Contract for an object that is initialized with a Context and an appcompat MenuBuilder, then
 * updates that menu, decides which MenuItemImpl entries are shown, handles submenus, reports
 * through a callback, and saves or restores its state as a Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface MenuPresenter {
    int getId();

    void initialize(Context context, MenuBuilder menuBuilder);

    void updateMenu(MenuBuilder menuBuilder, boolean closeAll);

    void setCallback(bs presenterCallback);

    boolean handleItem(SubMenuBuilder subMenuBuilder);

    boolean flagActionItems();

    boolean shouldShowItem(MenuItemImpl menuItem);

    boolean isItemShown(MenuItemImpl menu);

    void restoreState(Parcelable parcelable);

    Parcelable saveState();

    void setExpanded(boolean expanded);
}
