package unnamed;
// Stand-in for media3's MediaCodecAdapter: the codec calls ProgressRepository wraps.

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecAdapter {
    ByteBuffer getInputBuffer2(int index);
    void setOutputSurface2(Surface surface);
    ByteBuffer getOutputBuffer2(int index);
    void subscribeToVendorParameters2(ArrayList names);
    void setOnFrameRenderedListener2(FrameRenderedDispatcher listener, Handler handler);
    void unsubscribeFromVendorParameters2(ArrayList names);
    void release();
    void queueSecureInputBuffer2(int index, SampleCryptoInfo cryptoInfo, long timeUs, int flags);
    void setParameters2(Bundle params);
    void flush();
    void queueInputBuffer2(int index, int size, long timeUs, int flags);
    void releaseOutputBuffer2(int index);
    MediaFormat getOutputFormat2();
    void detachOutputSurface2();
    void releaseOutputBufferAt(int index, long timestampNs);
    int dequeueInputBuffer2();
    int dequeueOutputBuffer2(MediaCodec.BufferInfo bufferInfo);
    void setVideoScalingMode2(int mode);
}
