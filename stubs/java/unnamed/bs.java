// Stand-in for AppCompat's MenuPresenter.Callback: menu closed, sub-menu opened.
package unnamed;

public interface bs {
    void c(kt0 menu, boolean allMenusAreClosing);

    boolean v(kt0 subMenu);
}
