// Stand-in for R8-merged lambdas: Media3 analytics events (kind 9 available commands changed, 10 audio session
// changed, 8 surface size changed) and, kind 2, the function giving a recognized text line's text.
package unnamed;

import com.google.common.base.Function;

public final class q65 extends ListenerEvent implements Function {
    public q65(byte kind) {
        super(kind);
    }

    @Override
    public Object apply(Object line) {
        return ((tq1) line).text;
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
                l.onAvailableCommandsChanged();
                return;
            case 10:
                l.onAudioSessionIdChanged();
                return;
            case 8:
                l.onSurfaceSizeChanged();
                return;
            default:
                super.invoke(listener);
        }
    }
}
