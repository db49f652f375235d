/*
 * Wraps a WebView so callers can evaluate a script in its page, discarding the result.
 */
package unnamed;

import android.webkit.WebView;

/** Runs scripts in a page. */
public final class ScriptWebView {
    public final WebView webView;

    public ScriptWebView(WebView webView) {
        this.webView = webView;
    }

    public void runScript(String script) {
        webView.evaluateJavascript(script, null);
    }
}
