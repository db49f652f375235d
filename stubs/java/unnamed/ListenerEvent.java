package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

/** Media3's ListenerSet.Event: the call made on each listener. Kind 12 reports a release timeout. */
public class ListenerEvent {
    public final byte kind;

    public ListenerEvent(byte kind) {
        this.kind = kind;
    }

    public void invoke(Object listener) {
        switch (kind) {
            case 12:
                ((Player.Listener) listener).onPlayerError(ExoPlaybackException.createForUnexpected(
                        new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), 1003));
                return;
            default:
                // Any kind but 12 throws here; Media3's events are lambdas that each make their
                // own call.
                throw new IllegalStateException("No event of kind " + kind);
        }
    }
}
