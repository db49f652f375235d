// Stand-in for the stuck-player detector's message callback: message 1 polls the playback progress.
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
    public final ChallengePageController owner;
    public final byte kind;

    public HandlerCallback(ChallengePageController owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != kind) return false;
        ((Runnable) owner.selectedChallengeId).run();
        return true;
    }
}
