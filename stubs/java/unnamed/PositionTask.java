// Stand-in for an inlined task that gives a position to an offset handler on its thread.
package unnamed;

public final class PositionTask implements Runnable {
    public final OffsetHandler target;
    public final long positionMs;

    public PositionTask(OffsetHandler target, long positionMs) {
        this.target = target;
        this.positionMs = positionMs;
    }

    @Override
    public void run() {
        target.positionMs = positionMs;
    }
}
