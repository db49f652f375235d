/*
 * Receives MediaCodec frame-rendered callbacks and hands the presentation time to a dispatcher.
 * Below API 30 it posts a message at the front of the dispatcher's handler queue; from API 30 it
 * calls the dispatcher directly. The type byte fixed at construction selects the switch branch,
 * and nanoTime is not passed on.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class VideoFrameRenderListener implements MediaCodec.OnFrameRenderedListener {

    public final byte type;

    public final FrameRenderedDispatcher renderer;

    public VideoFrameRenderListener(CodecAdapter codec, FrameRenderedDispatcher renderer, byte type) {
        this.type = type;
        this.renderer = renderer;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        byte type = this.type;
        FrameRenderedDispatcher renderer = this.renderer;
        switch (type) {
            case 0: {
                Handler handler = renderer.handler;
                // Front-of-queue posting puts this message ahead of anything already waiting on
                // the handler.
                if (Build.VERSION.SDK_INT < 30) {
                    // Split the 64-bit timestamp across the message's two int arguments.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    renderer.dispatchFrameRendered(presentationTimeUs);
                }
                return;
            }
            default: {
                Handler handler = renderer.handler;
                if (Build.VERSION.SDK_INT < 30) {
                    // Example of the split: presentationTimeUs 4294967301 (2^32 + 5) gives arg1 1
                    // and arg2 5, the high and low 32 bits.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    renderer.dispatchFrameRendered(presentationTimeUs);
                }
                return;
            }
        }
    }
}
