/*
 * When run, has the host of the panel's secondary view, cast to WebViewRecorder, evaluate the
 * script that InsertPairAction.script builds from the open and close strings.
 */
package unnamed;

// Wraps the sandbox editor's selection in a pair such as "{" and "}".
public final class WrapSelectionAction implements Runnable {
    public final AiPanel panel;
    public final String open;
    public final String close;
    public final byte kind;

    public WrapSelectionAction(AiPanel panel, String open, String close, byte kind) {
        this.panel = panel;
        this.open = open;
        this.close = close;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((WebViewRecorder) panel.secondary).host.evaluate(InsertPairAction.script(open, close));
    }
}
