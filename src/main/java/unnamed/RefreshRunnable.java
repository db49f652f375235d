package unnamed;

// Lets the solver editor fit its panel again after the results panel opened or closed.
public final class RefreshRunnable implements Runnable {
    public final SolverPanel panel;
    public final byte kind;

    public RefreshRunnable(SolverPanel panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        panel.editorBridge.evaluate("if(window.aceEditor) window.aceEditor.resize(true);");
    }
}
