/*
 * Reads samples from its stream ahead of playback and turns each 16-byte sample into three
 * little-endian floats. These go to a MotionListener with a stream-relative timestamp. The
 * listener arrives through handleMessage and is told to reset when the renderer is disabled or its
 * position is reset.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class MotionDataRenderer extends BaseRenderer {
    /**
     * This is set only by message code 8. While it is null, samples are still read and consumed
     * but nothing is reported.
     */
    public MotionListener listener;
    public final DecoderInputBuffer inputBuffer;
    public final ParsableBuffer dataReader;
    /**
     * This is the timestamp of the last sample read. A reset sets it to Long.MIN_VALUE, so the
     * render loop reads again at once.
     */
    public long lastTimestamp;

    public MotionDataRenderer() {
        super(6);
        this.inputBuffer = new DecoderInputBuffer(1);
        this.dataReader = new ParsableBuffer();
    }

    @Override
    public final void handleMessage(int what, Object object) {
        if (what == 8) {
            this.listener = (MotionListener) object;
        }
    }

    @Override
    public final void onDisabled() {
        MotionListener motionListener = this.listener;
        if (motionListener != null) {
            motionListener.onReset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining, boolean resetToKeyFrame) {
        this.lastTimestamp = Long.MIN_VALUE;
        MotionListener motionListener = this.listener;
        if (motionListener != null) {
            motionListener.onReset();
        }
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        int i;
        // The loop reads ahead until a sample lies at least 100000 us past the playback position.
        // For example, at positionUs 2000000 it stops after reading a sample at 2100000 or later.
        while (!hasReadStreamToEnd() && lastTimestamp < positionUs + 100000) {
            this.inputBuffer.clear();
            this.formatHolder.clear();
            // The call returns unless readSource gave -4 and the buffer lacks flag 4.
            if (readSource(this.formatHolder, this.inputBuffer, 0) != -4 || this.inputBuffer.getFlag(4)) {
                return;
            }
            boolean isDecodeOnly = false;
            this.lastTimestamp = this.inputBuffer.timeUs;
            // Samples earlier than the last reset position are consumed but not reported.
            if (this.lastTimestamp < this.lastResetPositionUs) {
                isDecodeOnly = true;
            }
            if (this.listener != null && !isDecodeOnly) {
                this.inputBuffer.flip();
                ByteBuffer byteBuffer = this.inputBuffer.data;
                // Only read so that ConstantsHolder is initialised
                String ignored = ConstantsHolder.TAG;
                float[] values = new float[3];
                if (byteBuffer.remaining() != 16) {
                    values = null;
                } else {
                    byte[] array = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    ParsableBuffer parsableBuffer = this.dataReader;
                    parsableBuffer.reset(limit, array);
                    // Reading starts four bytes into the sample, and the remaining twelve bytes
                    // hold the three floats. A sample of any other size is skipped.
                    parsableBuffer.setPosition(byteBuffer.arrayOffset() + 4);
                    for (i = 0; i < 3; i++) {
                        values[i] = Float.intBitsToFloat(parsableBuffer.readLittleEndianInt());
                    }
                }
                if (values != null) {
                    this.listener.onMotion(this.lastTimestamp - this.streamOffsetUs, values);
                }
            }
        }
    }
}
