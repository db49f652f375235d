// Stand-in for two callbacks R8 merged. Kind 0: Guava's Futures callback listener, run when the future (first)
// is done, telling the FutureCallback (second) its value or failure. Kind 29: the analytics collector's (first)
// iteration-finished callback, giving each EventListener the batch of events with the player's (second) timeline.
package unnamed;

import android.util.SparseBooleanArray;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ListenerRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ListenerRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        FutureCallback callback = (FutureCallback) second;
        Object value;
        try {
            value = Futures.getDone((Future) first);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }

    public void onIterationFinished(Object listener, SparseBooleanArray flags) {
        if (listener instanceof EventListener) {
            AnalyticsCollector collector = (AnalyticsCollector) first;
            ((EventListener) listener).onEvent(new TimelineEvent(flags, collector.eventTimes), ((VideoRenderer) second).getCurrentTimeline());
        }
    }
}
