// Stand-in for the ads SDK's signal timeout flag.
package unnamed;

public final class TimeoutFlags {
    public static final Flag TIMEOUT_MS = new Flag("gads:signals:timeout_ms", 1000L);

    private TimeoutFlags() {
    }
}
