// Stand-in for Media3's frame-rendered listener of a tunneling video codec: the time comes on its handler
// (split across arg1 and arg2) or directly, and goes to the renderer.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class FrameRenderedDispatcher implements Handler.Callback {
    public final n82 renderer;
    public final Handler handler;

    public FrameRenderedDispatcher(n82 renderer, CodecAdapter codec) {
        this.renderer = renderer;
        this.handler = new Handler(Looper.myLooper(), this);
        codec.setOnFrameRenderedListener2(this, handler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        dispatchFrameRendered(((long) msg.arg1 << 32) | (msg.arg2 & 0xFFFFFFFFL));
        return true;
    }

    public void dispatchFrameRendered(long presentationTimeUs) {
        renderer.onFrameRendered(presentationTimeUs);
    }
}
