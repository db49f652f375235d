/*
 * Posts a sandbox step's two strings to the page by calling window.onSandboxStepRendered, when the
 * page defines it.
 */
package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Hands a sandbox step's original and simulated output to the content page.
 */
public final class ScriptRunnable implements Runnable {
    public final WebView webView;
    public final String original;
    public final String simulated;
    public final byte kind;

    public ScriptRunnable(WebView webView, String original, String simulated, byte kind) {
        this.webView = webView;
        this.original = original;
        this.simulated = simulated;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // JSONObject.quote escapes quotes and control characters, so any text becomes a valid
        // string literal; the && guard skips the call when the page lacks the function.
        webView.evaluateJavascript("window.onSandboxStepRendered && window.onSandboxStepRendered("
                + JSONObject.quote(original) + "," + JSONObject.quote(simulated) + ")", null);
    }
}
