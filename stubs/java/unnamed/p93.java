// Stand-in for an R8-merged Media3 analytics event; kind 22 downstream format changed.
package unnamed;

public final class p93 extends ListenerEvent {
    public final EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public p93(EventTime eventTime, MediaLoadData mediaLoadData, byte kind) {
        super(kind);
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof MediaPeriodIdListener) {
            ((MediaPeriodIdListener) listener).onDownstreamFormatChanged(eventTime.windowIndex, eventTime.mediaPeriodId, mediaLoadData);
        }
    }
}
