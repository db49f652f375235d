package unnamed;

// Runs once the Pro gate of a locked challenge closes: back on the practice list.
public final class NavigatorAction implements Runnable {
    public final Navigator navigator;
    public final byte kind;

    public NavigatorAction(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void run() {
        navigator.activity.goToPracticeTab();
    }
}
