package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Runs scripts in the shared page and pushes settings to it. Each call is guarded, so a page
 * without the function does nothing.
 */
public final class WebController {
    public final WebView webView;

    public WebController(WebView webView) {
        this.webView = webView;
    }

    public final void evaluate(String script) {
        webView.evaluateJavascript(script, null);
    }

    public final void evaluate(String script, ValueCallback<String> callback) {
        webView.evaluateJavascript(script, callback);
    }

    /**
     * Runs a simulation command with its JSON arguments; the page's answer goes to callback.
     */
    public final void sendCommand(String command, String argsJson, ValueCallback<String> callback) {
        evaluate("window.runSimulationCommand && window.runSimulationCommand(" + JSONObject.quote(command) + "," + argsJson + ")", callback);
    }

    /**
     * Runs the test cases in the editor page; inputTypes is a JSON array or null.
     */
    public final void runTests(String testsJson, String language, String inputTypes, String returnType, String functionName) {
        call("runTests", JSONObject.quote(testsJson) + "," + JSONObject.quote(language) + "," + (inputTypes == null ? "null" : inputTypes)
                + "," + JSONObject.quote(returnType) + "," + JSONObject.quote(functionName));
    }

    public final void call(String function, String argument) {
        evaluate("window." + function + " && window." + function + "(" + argument + ")");
    }

    /**
     * Inserts text at the editor's cursor.
     */
    public final void insertText(String text) {
        evaluate("if(window.aceEditor) window.aceEditor.insert(" + JSONObject.quote(text) + ");");
    }

    /**
     * Switches the loaded page to another id through its hash route, without reloading it.
     */
    public final void play(String id) {
        evaluate("window.location.hash=" + JSONObject.quote(id));
    }

    /**
     * Lets the page lay itself out again after its view changed size.
     */
    public final void sync() {
        evaluate("window.dispatchEvent(new Event('resize'))");
    }

    public final void setLanguage(String language) {
        call("setEditorLanguage", JSONObject.quote(language));
    }

    public final void setNarrationSettings(JSONObject settings) {
        call("setNarrationSettings", settings.toString());
    }

    public final void setNarrationEnabled(boolean enabled) {
        call("setNarrationEnabled", String.valueOf(enabled));
    }

    public final void setNarrationTextEnabled(boolean enabled) {
        call("setNarrationTextEnabled", String.valueOf(enabled));
    }

    public final void setPrimaryLanguage(String language) {
        call("setPrimaryLanguage", JSONObject.quote(language));
    }

    public final void setShowCodeEnabled(boolean enabled) {
        call("setShowCodeEnabled", String.valueOf(enabled));
    }

    public final void setEditorTheme(String theme) {
        call("setEditorTheme", JSONObject.quote(theme));
    }

    public final void setEditorFontSize(int size) {
        call("setEditorFontSize", String.valueOf(size));
    }

    public final void setEditorLineWrap(boolean wrap) {
        call("setEditorLineWrap", String.valueOf(wrap));
    }

    public final void setVisualizerZoom(int zoom) {
        call("setVisualizerZoom", String.valueOf(zoom));
    }
}
