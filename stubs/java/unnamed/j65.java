// Stand-in for R8-merged Media3 analytics events (ListenerSet.Event lambdas); kind 10 skip-silence changed.
package unnamed;

public final class j65 extends ListenerEvent {
    public j65(byte kind) {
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
                l.onSkipSilenceEnabledChanged();
                return;
            default:
                super.invoke(listener);
        }
    }
}
