// Stands for AppCompat's MenuItemHoverListener: the pointer entered an item, or left one.
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface HoverListener {
    void onItemClick(MenuBuilder menu, MenuItem item);

    void onMenuChanged(MenuBuilder menu, MenuEntry item);
}
