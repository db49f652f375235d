// Stand-in for the ads SDK's URL check: its own gmsg:// messages are never loaded into a WebView.
package unnamed;

public final class UrlFilter {
    private UrlFilter() {
    }

    public static boolean isBlocked(String url) {
        return url != null && url.startsWith("gmsg://");
    }
}
