package unnamed;

/**
 * Deferred layout steps: kind 3 places the tour tooltip once its target is laid out; kind 4 runs
 * the last tour step's listener once the tour closes, so closing it on any step completes it; kind
 * 10 tells the page the problem info dialog closed; kind 11 rebinds the portal grid after layout.
 */
public final class TourLayoutTask implements Runnable {
    public final Object target;
    public final byte kind;

    public TourLayoutTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((OnboardingTourView) target).positionTooltip();
                return;
            case 4:
                ((TourStepListener) target).run();
                return;
            case 10:
                ((JsBridge) target).sendWebMessage("infoClosed");
                return;
            default:
                ((PortalAdapter) target).notifyDataSetChanged();
        }
    }
}
