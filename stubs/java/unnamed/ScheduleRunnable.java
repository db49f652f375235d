// Stand-in for data transport's scheduling task: stores the event with its context and tells the callback.
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;

import java.util.AbstractMap;

public final class ScheduleRunnable implements Runnable {
    public final EventScheduler scheduler;
    public final RequestContext request;
    public final TransportScheduleCallback callback;
    public final InternalEvent event;

    public ScheduleRunnable(EventScheduler scheduler, RequestContext request, TransportScheduleCallback callback, InternalEvent event) {
        this.scheduler = scheduler;
        this.request = request;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        // Media3's data transport scheduler first looks up a backend for the context and reports
        // an error if none exists; this stub skips that and only records the pair.
        try {
            scheduler.stored.add(new AbstractMap.SimpleImmutableEntry<>(request, event));
            callback.onSchedule(null);
        } catch (Exception e) {
            callback.onSchedule(e);
        }
    }
}
