package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

// Stands for an inlined listener event with two slots: kind 26 reports a player error (j) at event time i.
public final class hb3 extends ListenerEvent {
    public final Object i;
    public final Object j;

    public hb3(Object i, Object j, byte kind) {
        super(kind);
        this.i = i;
        this.j = j;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 26 && listener instanceof Player.Listener && j instanceof PlaybackException) {
            ((Player.Listener) listener).onPlayerError((PlaybackException) j);
            return;
        }
        super.invoke(listener);
    }
}
