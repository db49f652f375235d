/*
 * Handler bound to a caller-supplied Looper and tagged with a byte type. dispatchMessage sends
 * type 4 through dispatchDefault and every other type straight to the standard Handler dispatch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHandler extends Handler {
    public final byte type;

    public DispatchHandler(Looper looper, byte type) {
        super(looper);
        this.type = type;
        Looper.getMainLooper();
    }

    public DispatchHandler(Looper looper, byte type, boolean marker) {
        super(looper);
        this.type = type;
    }

    public DispatchHandler(Looper looper, Handler.Callback callback, byte type) {
        super(looper, callback);
        this.type = type;
    }

    /**
     * Type 4 messages reach the standard dispatch through this method, so a subclass overriding it
     * changes the handling of type 4 only.
     */
    public void dispatchDefault(Message message) {
        super.dispatchMessage(message);
    }

    @Override // android.os.Handler
    public void dispatchMessage(Message message) {
        switch (this.type) {
            case 4:
                dispatchDefault(message);
                return;
            default:
                super.dispatchMessage(message);
                return;
        }
    }
}
