// Stand-in for Media3's MediaSourceEventListener: loads and format changes of a media period; defaults do nothing.
package unnamed;

import java.io.IOException;

/**
 * Media3's MediaSourceEventListener also has onUpstreamDiscarded, which this stub leaves out.
 */
public interface MediaPeriodIdListener {
    default void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, AdPlaybackStateFactory loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, AdPlaybackStateFactory loadEventInfo, MediaLoadData mediaLoadData, int extra) {
    }

    default void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, AdPlaybackStateFactory loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, AdPlaybackStateFactory loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    default void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }
}
