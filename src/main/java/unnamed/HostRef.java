package unnamed;

/** Hands the main content controller to the screens that navigate through it. */
public final class HostRef {
    public final MainContentController controller;

    public HostRef(MainContentController controller) {
        this.controller = controller;
    }
}
