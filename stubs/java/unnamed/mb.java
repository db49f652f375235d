package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Media3's AudioBecomingNoisy receiver: the broadcast is handed to the event thread,
 * where the listener hears of it.
 */
public final class mb extends BroadcastReceiver {

    public final FeatureDelegate manager;
    public final aq1 eventHandler;
    public final t50 listener;

    public mb(FeatureDelegate manager, aq1 eventHandler, t50 listener) {
        this.manager = manager;
        this.eventHandler = eventHandler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            eventHandler.e(this::notifyListener);
        }
    }

    public void notifyListener() {
        listener.onAudioBecomingNoisy();
    }
}
