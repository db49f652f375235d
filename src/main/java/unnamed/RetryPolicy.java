/*
 * Immutable holder for a retry count, a base delay in milliseconds and an enabled flag, each
 * stored exactly as given.
 */
package unnamed;

public final class RetryPolicy {
    public final boolean enabled;

    public final int maxRetries;

    public final long delayMillis;

    public RetryPolicy(int maxRetries, long baseDelayMillis, boolean enabled) {
        this.delayMillis = baseDelayMillis;
        this.enabled = enabled;
        this.maxRetries = maxRetries;
    }
}
