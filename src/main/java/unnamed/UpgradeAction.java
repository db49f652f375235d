package unnamed;

/**
 * Runs when the upgrade prompt for another prep list (kind 0) or a plan (kind 1) closes: the
 * prep lists are shown again, so a purchase made meanwhile shows at once.
 */
public final class UpgradeAction implements Runnable {
    public final byte kind;
    public final PrepSearchController controller;

    public UpgradeAction(PrepSearchController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.panel.showPrepLists(controller.buildLists(AppSettings.getInstance().isPro));
    }
}
