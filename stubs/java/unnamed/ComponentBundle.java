// Stand-in for Data Transport's runtime: its clocks, scheduler, uploader and initializer.
package unnamed;

public final class ComponentBundle {
    public final TimeSource eventClock;
    public final ValueSupplier uptimeClock;
    public final WorkerPool scheduler;
    public final LeetcodeFinderHolder uploader;
    public final ActionModeBridge initializer;

    public ComponentBundle(TimeSource eventClock, ValueSupplier uptimeClock, WorkerPool scheduler, LeetcodeFinderHolder uploader, ActionModeBridge initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
