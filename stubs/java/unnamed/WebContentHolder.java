// Stand-in for the ads SDK's holder of the ad WebView that content is loaded into.
package unnamed;

public final class WebContentHolder {
    public WebViewHandle webView;
}
