package unnamed;

/** Runs when the simulation's info dialog closes: focus returns to the simulation screen. */
public final class SimulationPanelCallback implements Runnable {
    public final byte kind;
    public final SimulationPanel panel;

    public SimulationPanelCallback(SimulationPanel panel, byte kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.rootView.requestFocus();
    }
}
