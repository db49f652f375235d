// Stand-in for AppCompat's MenuBuilder as the cascading menu drives it.
package unnamed;

public interface MenuModel {
    boolean performItemAction(MenuEntry item, Object presenter, int flags);

    void close(boolean allMenusAreClosing);
}
