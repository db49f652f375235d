// Stand-in for the inlined main-thread coroutine dispatcher: runs work on the UI looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class UiDispatcher {
    public final byte kind;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public UiDispatcher(byte kind) {
        this.kind = kind;
    }

    public void dispatch(Runnable block) {
        if (Looper.myLooper() == Looper.getMainLooper()) block.run();
        else handler.post(block);
    }
}
