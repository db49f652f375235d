// Stand-in for Media3's MediaCodecVideoRenderer as its codec callbacks use it: dropped-buffer counters and the
// last frame a tunneling codec rendered.
package unnamed;

public final class n82 {
    public int droppedInputBufferCount;
    public int droppedBufferCount;
    public int droppedFrames;
    public int consecutiveDroppedFrameCount;
    public int maxConsecutiveDroppedBufferCount;
    public long lastRenderedTimeUs = -9223372036854775807L;

    /** Counts buffers dropped before (input) and after (decoder) decoding. */
    public void w0(int droppedInputBuffers, int droppedDecoderBuffers) {
        droppedInputBufferCount += droppedInputBuffers;
        int dropped = droppedInputBuffers + droppedDecoderBuffers;
        droppedBufferCount += dropped;
        droppedFrames += dropped;
        consecutiveDroppedFrameCount += dropped;
        maxConsecutiveDroppedBufferCount = Math.max(consecutiveDroppedFrameCount, maxConsecutiveDroppedBufferCount);
    }

    public void onFrameRendered(long presentationTimeUs) {
        lastRenderedTimeUs = presentationTimeUs;
        consecutiveDroppedFrameCount = 0;
    }
}
