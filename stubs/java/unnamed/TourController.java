package unnamed;

// Stands for AndroidX's FragmentManager as its lifecycle callback dispatcher sees it: the host, the parent
// fragment, and the dispatcher that forwards lifecycle events to registered callbacks.
public final class TourController {
    public Host host;
    public Page parent;
    public ScreenHelper dispatcher;

    // Stands for FragmentHostCallback: the context fragments are hosted in.
    public static final class Host {
        public AppContext context;
    }
}
