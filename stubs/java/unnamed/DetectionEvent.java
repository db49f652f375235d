package unnamed;

/** ML Kit's logging event wrapping a built metrics event. */
public final class DetectionEvent {
    public final MetricsEvent metrics;

    public DetectionEvent(EventBuilder builder) {
        this.metrics = (MetricsEvent) builder.event;
    }
}
