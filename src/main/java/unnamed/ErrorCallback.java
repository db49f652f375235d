package unnamed;

import android.util.Log;

import com.google.common.base.Function;

/** The failure branch of an ExpiryTracker request: logs the exception and clears the pending task. */
public final class ErrorCallback implements Function<Exception, Object> {
    public final ExpiryTracker tracker;
    public final ConnectionHolder resultOwner;

    public ErrorCallback(ExpiryTracker tracker, ConnectionHolder resultOwner) {
        this.tracker = tracker;
        this.resultOwner = resultOwner;
    }

    @Override
    public Object apply(Exception e) {
        Log.w("ExpiryTracker", "request failed", e);
        tracker.pendingTask = null;
        return null;
    }
}
