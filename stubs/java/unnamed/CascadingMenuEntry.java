// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: one open level of a cascading menu.
package unnamed;

public final class CascadingMenuEntry {
    public final MenuModel menu;
    public final int position;

    public CascadingMenuEntry(MenuModel menu, int position) {
        this.menu = menu;
        this.position = position;
    }
}
