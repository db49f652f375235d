// Stand-in for Media3's load-error analytics event: the load, its data, the error and whether it was canceled.
package unnamed;

import java.io.IOException;

public final class vm3 extends ListenerEvent {
    public final EventTime eventTime;
    public final AdPlaybackStateFactory loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public vm3(EventTime eventTime, AdPlaybackStateFactory loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        super((byte) 0);
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof MediaPeriodIdListener) {
            ((MediaPeriodIdListener) listener).onLoadError(eventTime.windowIndex, eventTime.mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }
}
