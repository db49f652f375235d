// Stand-in for R8-merged Media3 analytics events (ListenerSet.Event lambdas); kind 10 media metadata changed, 9 loading changed.
package unnamed;

public final class i65 extends ListenerEvent {
    public i65(byte kind) {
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
                l.onMediaMetadataChanged();
                return;
            case 9:
                l.onIsLoadingChanged();
                return;
            default:
                super.invoke(listener);
        }
    }
}
