// Stand-in for Media3's StuckPlayerException: the player made no progress in a state for too long.
package unnamed;

public final class DelayedEvent extends IllegalStateException {
    public final int stuckType;
    public final int timeoutMs;

    public DelayedEvent(int stuckType, int timeoutMs) {
        super("Player stuck (type " + stuckType + ") for " + timeoutMs + " ms");
        this.stuckType = stuckType;
        this.timeoutMs = timeoutMs;
    }
}
