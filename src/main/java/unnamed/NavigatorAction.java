package unnamed;

// Runs once a Pro gate closes: kind 14 (a locked challenge) back on the practice list, kind 20
// (the free project limit) back on the projects list.
public final class NavigatorAction implements Runnable {
    public final Navigator navigator;
    public final byte kind;

    public NavigatorAction(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 20) navigator.activity.goToProjects();
        else navigator.activity.goToPracticeTab();
    }
}
