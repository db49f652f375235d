// Stand-in for R8-merged Media3 analytics events: kind 9 play-when-ready changed, 7 volume changed, 8 load
// started (the lambda kept no load details).
package unnamed;

public final class w65 extends ListenerEvent {
    public w65(byte kind) {
        super(kind);
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 8) {
            if (listener instanceof MediaPeriodIdListener) {
                ((MediaPeriodIdListener) listener).onLoadStarted(-1, null, null, null);
            }
        } else if (listener instanceof WindowListener) {
            if (kind == 9) {
                ((WindowListener) listener).onPlayWhenReadyChanged();
            } else {
                ((WindowListener) listener).onVolumeChanged();
            }
        }
    }
}
