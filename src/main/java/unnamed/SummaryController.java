package unnamed;

/** The solver page's web holder: its WebView, its load progress bar and the script runner the summary is rendered through. */
public final class SummaryController {
    public Object webView;
    public Object scriptView;
    public Object progressBar;

    public SummaryController(android.webkit.WebView webView) {
        this.webView = webView;
        this.scriptView = new ScriptWebView(webView);
    }
}
