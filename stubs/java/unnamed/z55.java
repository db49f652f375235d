// Stand-in for R8-merged Media3 analytics events (ListenerSet.Event lambdas); kind 10 player error changed, 9 media item transition.
package unnamed;

public final class z55 extends ListenerEvent {
    // R8's shared instance of this merged lambda that TinkRsaKeyRegistry hands to n55 (kind 0).
    public static final z55 l = new z55((byte) 0);

    public z55(byte kind) {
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
            case 10:
                l.onPlayerErrorChanged(null);
                return;
            case 9:
                l.onMediaItemTransition();
                return;
            default:
                super.invoke(listener);
        }
    }
}
