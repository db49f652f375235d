package unnamed;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Kind 5: the games toolbar's exit (games host, back stack, exit action). Kind 0: "use in editor"
 * for code the AI wrote (AI panel, code, context), which puts the code into the editor.
 */
public final class ToolbarController implements Runnable {
    public final Object screen;
    public final Object secondary;
    public final Object action;
    public final byte kind;

    public ToolbarController(AppScreenController games, ScreenStack stack, ScreenAction exit, byte kind) {
        this.screen = games;
        this.secondary = stack;
        this.action = exit;
        this.kind = kind;
    }

    public ToolbarController(AiPanel owner, String code, Context context) {
        this.screen = owner;
        this.secondary = code;
        this.action = context;
        this.kind = 0;
    }

    @Override
    public void run() {
        if (kind == 0) {
            WebView editor = (WebView) ((AiPanel) screen).tertiary;
            if (editor != null) {
                editor.evaluateJavascript("window.aceEditor && window.aceEditor.setValue(" + JSONObject.quote((String) secondary) + ", 1)", null);
            }
            return;
        }
        ((ScreenStack) secondary).pushItem("career");
        ((Runnable) action).run();
    }
}
