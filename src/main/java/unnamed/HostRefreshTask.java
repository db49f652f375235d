package unnamed;

/** Carries a DurationHost to its posted refresh. */
public final class HostRefreshTask {
    public final Object host;

    public HostRefreshTask(DurationHost host) {
        this.host = host;
    }
}
