package unnamed;

/** Opens an item picked in the content viewer header (kind 0) or a progress detail list (kind 2). */
public final class ScreenHandler {
    public final Object target;
    public final byte kind;

    public ScreenHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void handle(Object value) {
        MainContentController m = kind == 0 ? (MainContentController) target : ((PrepActionHost) target).mainContent;
        m.navigateByRoute((ContentItem) value);
    }
}
