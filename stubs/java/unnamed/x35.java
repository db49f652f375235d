// Stand-in for R8-merged Media3 analytics events: kind 10 playback suppression changed, 9 load canceled (the
// lambda kept no load details).
package unnamed;

public final class x35 extends ListenerEvent {
    public x35(byte kind) {
        super(kind);
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 10 && listener instanceof WindowListener) {
            ((WindowListener) listener).onPlaybackSuppressionReasonChanged();
        } else if (kind == 9 && listener instanceof MediaPeriodIdListener) {
            ((MediaPeriodIdListener) listener).onLoadCanceled(-1, null, null, null);
        }
    }
}
