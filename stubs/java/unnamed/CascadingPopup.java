// Stand-in for AppCompat's CascadingMenuPopup state: while closeImmediately is set, closing a level skips its exit animation.
package unnamed;

public class CascadingPopup {
    public boolean closeImmediately;
}
