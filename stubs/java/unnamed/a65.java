// Stand-in for R8-merged Media3 analytics events (ListenerSet.Event lambdas); kind 9 tracks changed, 10 playback parameters changed.
package unnamed;

public final class a65 extends ListenerEvent {
    // R8's shared instance of this merged lambda that TinkRsaKeyRegistry hands to n55 (kind 0).
    public static final a65 l = new a65((byte) 0);

    public a65(byte kind) {
        super(kind);
    }

    @Override
    public void invoke(Object listener) {
        // A listener without player callbacks is not told of single events.
        if (!(listener instanceof WindowListener)) {
            return;
        }
        WindowListener l = (WindowListener) listener;
        switch (kind) {
            case 9:
                l.onTracksChanged();
                return;
            case 10:
                l.onPlaybackParametersChanged();
                return;
            default:
                super.invoke(listener);
        }
    }
}
