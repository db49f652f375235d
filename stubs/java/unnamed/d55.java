// Stand-in for R8-merged Media3 analytics events (ListenerSet.Event lambdas); kind 10 is-playing changed, 9 timeline changed.
package unnamed;

public final class d55 extends ListenerEvent {
    public d55(byte kind) {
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
                l.onIsPlayingChanged();
                return;
            case 9:
                l.onTimelineChanged();
                return;
            default:
                super.invoke(listener);
        }
    }
}
