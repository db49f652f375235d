package unnamed;

import org.json.JSONObject;

/** Hands text found by the home search's code scanner to the content viewer's editor. */
public final class ToolbarCallback {
    public final ToolbarHost toolbar;
    public final byte kind;

    public ToolbarCallback(ToolbarHost toolbar, byte kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    public void onResult(String text) {
        String script = "window.setEditorCode && window.setEditorCode(" + JSONObject.quote(text) + ")";
        DisplayHolder display = toolbar.webHost;
        if (display.loaded) toolbar.evaluate(script);
        else display.pendingCallback = new PendingScript(toolbar, script);
    }

    /** Runs a script on the content viewer once its page has loaded. */
    public static final class PendingScript implements Runnable {
        public final ToolbarHost toolbar;
        public final String script;

        public PendingScript(ToolbarHost toolbar, String script) {
            this.toolbar = toolbar;
            this.script = script;
        }

        @Override
        public void run() {
            toolbar.evaluate(script);
        }
    }
}
