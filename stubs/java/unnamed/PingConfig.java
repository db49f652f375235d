package unnamed;

/** Stand-in for the ads SDK's app-specific ping settings. */
public final class PingConfig {

    public final int maxAttempts;
    public final boolean bufferingEnabled;
    public final long initialBackoffMs;

    public PingConfig(int maxAttempts, boolean bufferingEnabled, long initialBackoffMs) {
        this.maxAttempts = maxAttempts;
        this.bufferingEnabled = bufferingEnabled;
        this.initialBackoffMs = initialBackoffMs;
    }
}
