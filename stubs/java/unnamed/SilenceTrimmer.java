// Stand-in for Media3's SilenceSkippingAudioProcessor; like the library default it is disabled and passes audio through.
package unnamed;

import java.nio.ByteBuffer;

public final class SilenceTrimmer implements AudioStage {
    public boolean enabled;
    public int mode;
    public int pendingSize;
    public int paddingSize;
    public byte[] pendingBuffer;
    public byte[] paddingBuffer;
    public PcmFormat format;
    public ByteBuffer output = EMPTY_BUFFER;
    public boolean inputEnded;

    @Override
    public PcmFormat configure(PcmFormat format) {
        this.format = format;
        return format;
    }

    @Override
    public boolean isActive() {
        return enabled;
    }

    /**
     * Setting enabled only makes isActive true; queueInput still passes every byte through
     * unchanged, while Media3's processor, once enabled, shortens silent stretches.
     */
    @Override
    public void queueInput(ByteBuffer input) {
        ByteBuffer copy = ByteBuffer.allocateDirect(input.remaining()).order(input.order());
        copy.put(input).flip();
        output = copy;
    }

    @Override
    public void queueEndOfStream() {
        inputEnded = true;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer result = output;
        output = EMPTY_BUFFER;
        return result;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && !output.hasRemaining();
    }

    @Override
    public void flush(FlushInfo info) {
        output = EMPTY_BUFFER;
        inputEnded = false;
    }

    @Override
    public void reset() {
        flush(null);
        mode = pendingSize = paddingSize = 0;
    }

    @Override
    public long toMediaDuration(long playoutDuration) {
        return playoutDuration;
    }
}
