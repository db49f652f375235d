package unnamed;

/** Hands the main content controller to the screens that navigate through it. */
public final class PlanStore {
    public final MainContentController controller;

    public PlanStore(MainContentController controller) {
        this.controller = controller;
    }
}
