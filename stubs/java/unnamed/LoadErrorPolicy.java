package unnamed;
// Stand-in for media3's LoadErrorHandlingPolicy.

public interface LoadErrorPolicy {
    long getRetryDelayMsFor(int errorCount);
}
