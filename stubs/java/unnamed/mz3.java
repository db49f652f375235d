// Stand-in for an R8-merged Media3 analytics event; kind 16 track selection changed.
package unnamed;

public final class mz3 extends ListenerEvent {
    public final EventTime eventTime;
    public final TourEvent event;

    public mz3(EventTime eventTime, TourEvent event, byte kind) {
        super(kind);
        this.eventTime = eventTime;
        this.event = event;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof WindowListener) {
            ((WindowListener) listener).onTrackSelectionChanged(event);
        }
    }
}
