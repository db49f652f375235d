/*
 * One instance per toolbar key; run sends either an editor script or a typed symbol to the panel's
 * editorBridge.
 */
package unnamed;

// One key of the solver editor toolbar: undo, redo, tab or a symbol typed at the cursor.
public final class ToolbarAction implements Runnable {
    /**
     * Indexed by kind: kinds 0, 9 and 10 are handled by scripts in run, so their slots are null.
     * Kind 1 types "," and kind 17 types "/"; any kind above 17 throws
     * ArrayIndexOutOfBoundsException.
     */
    static final String[] SYMBOLS = {null, ",", ".", "!", "&", "|", "?", "@", "\\", null, null, ";", ":", "=", "\"", "'", "#", "/"};

    public final SolverPanel panel;
    public final byte kind;

    public ToolbarAction(SolverPanel panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        WebController editor = panel.editorBridge;
        switch (kind) {
            case 0: editor.evaluate("if(window.aceEditor) window.aceEditor.undo();"); break;
            case 9: editor.evaluate("if(window.aceEditor) window.aceEditor.redo();"); break;
            case 10: editor.evaluate("if(window.aceEditor) window.aceEditor.insert('\\t');"); break;
            // Every kind besides 0, 9 and 10 looks up its symbol here.
            default: editor.insertText(SYMBOLS[kind]); break;
        }
    }
}
