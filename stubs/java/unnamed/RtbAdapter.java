package unnamed;

import android.os.Bundle;

/** The ads SDK's RTB adapter binder: collects bidding signals for a format. */
public interface RtbAdapter {
    void collectSignals(ObjectHolder context, String signalQuery, Bundle serverParameters, Bundle input,
            String format, SignalCallback callback);
}
