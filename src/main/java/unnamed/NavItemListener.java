package unnamed;

/**
 * The bottom navigation's tap listener. Its helper holds the MainContentController (first) and the
 * running chat stream, if any (second); DataHolder.a switches tabs with them.
 */
public final class NavItemListener implements tx0, sx0 {
    public final ScreenHelper helper;

    public NavItemListener(MainContentController controller, ChatStream chatStream) {
        this.helper = new ScreenHelper(controller, chatStream);
    }
}
