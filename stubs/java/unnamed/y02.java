package unnamed;

/** Stand-in for AndroidX WebKit's PathMatcher: a path prefix and its handler. */
public final class y02 {

    public final String path;
    public final x02 handler;

    public y02(String path, x02 handler) {
        this.path = path;
        this.handler = handler;
    }
}
