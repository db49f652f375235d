package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the ads SDK's ping response handler: a retriable failure is sent again as the next
 * attempt, after twice the last delay (at least the configured initial backoff).
 */
public final class PingResultHandler implements AsyncFunction {

    public final AppScreenController pinger;
    public final int attempt;
    public final long delay;
    public final String url;

    public PingResultHandler(AppScreenController pinger, int attempt, long delay, String url) {
        this.pinger = pinger;
        this.attempt = attempt;
        this.delay = delay;
        this.url = url;
    }

    @Override
    public ListenableFuture apply(Object status) {
        if (status != PingStatus.RETRIABLE_FAILURE) {
            return FutureUtils.immediate(status);
        }
        long next = Math.max(delay * 2, ((PingConfig) pinger.source).initialBackoffMs);
        return pinger.sendRequest(attempt + 1, next, url);
    }
}
