/*
 * Releases one codec output buffer, timing the release as a trace section, then notifies the
 * handler.
 */
package unnamed;

import android.os.Trace;

/* Drops the output buffer at bufferIndex inside a trace section */
public final class VideoBufferDropper
{
    public final CodecAdapter videoSink;
    public final int bufferIndex;
    public final n82 codecHandler;

    public VideoBufferDropper
    (
        n82 codecHandler,
        CodecAdapter videoSink,
        int bufferIndex,
        long timestamp
    )
    {
        this.videoSink = videoSink;
        this.bufferIndex = bufferIndex;
        this.codecHandler = codecHandler;
    }

    public final void dropVideoBuffer()
    {
        Trace.beginSection("dropVideoBuffer");
        videoSink.releaseOutputBuffer2(bufferIndex);
        Trace.endSection();
        // Runs after endSection, so the w0 call falls outside the traced span.
        codecHandler.w0(0, 1);
    }
}
