// Stand-in for Media3's SystemHandlerWrapper.SystemMessage: a pooled wrapper around one Message.
package unnamed;

import android.os.Message;

public final class PooledMessage {
    public Message message;

    /** Sends the message and hands the wrapper back to the pool; do not use it afterwards. */
    public void sendToTarget() {
        Message m = message;
        m.getClass();
        m.sendToTarget();
        message = null;
        HandlerMessenger.recycle(this);
    }
}
