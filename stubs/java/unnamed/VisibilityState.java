// Stand-in for the ads SDK's visibility snapshot of an ad view.
package unnamed;

public final class VisibilityState {
    public final boolean visible;

    public VisibilityState(boolean visible) {
        this.visible = visible;
    }
}
