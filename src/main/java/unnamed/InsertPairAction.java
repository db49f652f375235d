package unnamed;

import org.json.JSONObject;

// Wraps the selection of the solver editor in a pair such as "(" and ")"; with no selection the
// cursor lands between them.
public final class InsertPairAction implements Runnable {
    public final SolverPanel panel;
    public final String open;
    public final String close;
    public final byte kind;

    public InsertPairAction(SolverPanel panel, String open, String close, byte kind) {
        this.panel = panel;
        this.open = open;
        this.close = close;
        this.kind = kind;
    }

    @Override
    public void run() {
        panel.editorBridge.evaluate(script(open, close));
    }

    public static String script(String open, String close) {
        return "if(window.aceEditor){var e=window.aceEditor,s=e.getSelectedText();e.insert(" + JSONObject.quote(open)
                + "+s+" + JSONObject.quote(close) + ");if(!s)e.navigateLeft(" + close.length() + ");e.focus();}";
    }
}
