// Stand-in for AppCompat's MenuItemImpl as the cascading menu reads it.
package unnamed;

public interface MenuEntry {
    boolean isEnabled();

    boolean hasSubMenu();
}
