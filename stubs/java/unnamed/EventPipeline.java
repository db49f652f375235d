// Stand-in for data transport's TransportRuntime: the scheduler and the two clocks events are stamped with.
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

public final class EventPipeline {
    public final EventScheduler scheduler;
    public final Clock eventClock;
    public final Clock uptimeClock;

    public EventPipeline(EventScheduler scheduler, Clock eventClock, Clock uptimeClock) {
        this.scheduler = scheduler;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
    }
}
