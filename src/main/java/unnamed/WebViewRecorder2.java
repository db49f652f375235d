/*
 * Records a WebView into an H.264 MP4. The constructor configures an encoder that takes its input
 * from a Surface, opens a muxer, allocates one bitmap and starts a capture loop. Each pass of the
 * loop fills the bitmap. encodeFrame then paints the bitmap onto the encoder surface and drains
 * encoded output into the muxer, whose track is added only once the encoder reports its format.
 * finish drains the rest and releases everything; it and encodeFrame are synchronized on the
 * recorder, so they never run at once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.Window;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Captures the WebView about 30 times a second into an H.264 MP4 through the encoder's input
 * surface, and collects the narration clips spoken meanwhile. API 26+ copies the window's pixels
 * on a handler thread; older releases draw the view on each Choreographer frame.
 */
public final class WebViewRecorder2 {
    public final WebView webView;
    public final Window window;
    public final String title;
    public final File videoFile;
    public final long startMs = SystemClock.elapsedRealtime();
    public final ArrayList<WavClip> clips = new ArrayList<>();
    public final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    public boolean recording;
    public Bitmap frameBitmap;
    public HandlerThread handlerThread;
    public Handler handler;
    public Choreographer.FrameCallback frameCallback;
    public MediaCodec encoder;
    public MediaMuxer muxer;
    public Surface surface;
    /**
     * Stays -1 until drain adds the track and starts the muxer; sample writes and muxer.stop both
     * check it.
     */
    public int track = -1;
    public long lastFrameMs;

    public WebViewRecorder2(WebView webView, Window window, String title, File videoFile) throws IOException {
        this.webView = webView;
        this.window = window;
        this.title = title;
        this.videoFile = videoFile;
        // Clearing the low bit and keeping at least 2 gives the even sizes H.264 needs for 4:2:0
        // chroma: a width of 1081 becomes 1080, and a view not yet measured (0) becomes 2.
        int width = Math.max(2, webView.getWidth() & ~1);
        int height = Math.max(2, webView.getHeight() & ~1);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        // The surface color format goes with createInputSurface below, which must be called after
        // configure and before start; the stream is 4 Mbit/s at 30 fps with a key frame every
        // second.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 4000000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        surface = encoder.createInputSurface();
        encoder.start();
        muxer = new MediaMuxer(videoFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Set before either loop is scheduled, since copyFrame and drawFrame return at once while
        // it is false.
        recording = true;
        if (Build.VERSION.SDK_INT >= 26) {
            handlerThread = new HandlerThread("WebViewRecorder");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            handler.post(this::copyFrame);
        } else {
            frameCallback = this::drawFrame;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    public final void copyFrame() {
        Handler handler = this.handler;
        if (!recording || handler == null) return;
        int[] location = new int[2];
        webView.getLocationInWindow(location);
        // The source rectangle is the view's place in the window at the bitmap's size, so nothing
        // is scaled: a view at (0, 200) with a 1080x1600 bitmap copies Rect(0, 200, 1080, 1800).
        Rect source = new Rect(location[0], location[1], location[0] + frameBitmap.getWidth(), location[1] + frameBitmap.getHeight());
        PixelCopy.request(window, source, frameBitmap, result -> {
            if (result == PixelCopy.SUCCESS) encodeFrame();
        }, handler);
        // Reposted every 33 ms whether or not the copy succeeded, so about 30 tries a second; the
        // loop ends once recording is false or handler is null.
        handler.postDelayed(this::copyFrame, 33);
    }

    public final void drawFrame(long frameTimeNanos) {
        if (!recording) return;
        long now = SystemClock.elapsedRealtime();
        // lastFrameMs starts at 0, so the first frame always passes; on a 60 Hz display frames are
        // about 16.7 ms apart, so roughly every second frame is encoded.
        if (now - lastFrameMs >= 33) {
            lastFrameMs = now;
            webView.draw(new Canvas(frameBitmap));
            encodeFrame();
        }
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    public final synchronized void encodeFrame() {
        if (!recording) return;
        Canvas canvas = surface.lockHardwareCanvas();
        canvas.drawBitmap(frameBitmap, 0, 0, null);
        surface.unlockCanvasAndPost(canvas);
        drain(false);
    }

    /**
     * Writes what the encoder has ready; at the end it waits for the end-of-stream buffer.
     */
    public final void drain(boolean endOfStream) {
        while (true) {
            int index = encoder.dequeueOutputBuffer(info, endOfStream ? 10000L : 0L);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                // Codec config buffers are zeroed so they are not written as samples; the muxer
                // receives that data through the output format instead.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) info.size = 0;
                if (info.size > 0 && track >= 0) muxer.writeSampleData(track, data, info);
                encoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return;
            } else if (!endOfStream) {
                return;
            }
        }
    }

    /**
     * After stop: writes the last frames and closes the file.
     */
    public final synchronized void finish() {
        drain(true);
        encoder.stop();
        encoder.release();
        encoder = null;
        // Stopping a muxer that was never started throws, so it is stopped only if a track was
        // added.
        if (track >= 0) muxer.stop();
        muxer.release();
        surface.release();
    }
}
