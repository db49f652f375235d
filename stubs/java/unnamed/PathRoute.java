// Stand-in for WebViewAssetLoader's PathMatcher: a path prefix and its handler.
package unnamed;

public final class PathRoute {
    public final String prefix;
    public final AssetSource handler;

    public PathRoute(String prefix, AssetSource handler) {
        this.prefix = prefix;
        this.handler = handler;
    }
}
