package unnamed;

/** Hands the main content controller to the screens that navigate through it. */
public final class NoteHost {
    public final MainContentController controller;

    public NoteHost(MainContentController controller) {
        this.controller = controller;
    }
}
