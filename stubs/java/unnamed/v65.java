// Stand-in for R8-merged Media3 analytics events: kind 9 events batch, 8 load completed (the lambda kept no
// load details).
package unnamed;

public final class v65 extends ListenerEvent {
    public v65(byte kind) {
        super(kind);
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 9 && listener instanceof WindowListener) {
            ((WindowListener) listener).onEvents();
        } else if (kind == 8 && listener instanceof MediaPeriodIdListener) {
            ((MediaPeriodIdListener) listener).onLoadCompleted(-1, null, null, null, 0);
        }
    }
}
