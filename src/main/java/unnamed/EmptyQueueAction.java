package unnamed;

/**
 * What runs when there is nothing left to go back to: kind 23 returns to the categories screen,
 * any other kind goes home. Subclasses (ScreenAction) bring their own navigation.
 */
public class EmptyQueueAction implements Runnable {
    public final MainContentController controller;
    public final byte kind;

    public EmptyQueueAction() {
        this(null, (byte) 0);
    }

    public EmptyQueueAction(MainContentController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 23) {
            controller.showScreen(controller.views.categoriesView);
        } else {
            controller.goHome();
        }
    }
}
