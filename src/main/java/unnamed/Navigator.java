package unnamed;

// Shows the screens that the practice, project and career pages open.
public final class Navigator {
    public final MainContentController activity;

    public Navigator(MainContentController activity) {
        this.activity = activity;
    }
}
