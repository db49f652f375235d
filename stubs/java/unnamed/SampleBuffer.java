// Stand-in for two Media3 buffers R8 merged: the PCM store of the speed/pitch processor (kind 0 16-bit,
// kind 1 float; held as floats) and the DecoderInputBuffer a sample queue reads into (data, overflow, crypto, flags).
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleBuffer {
    public final byte kind;
    public TimeStretcher owner;
    public float[] input = new float[0];
    public float[] output = new float[0];
    public float[] pitch = new float[0];

    public ByteBuffer data;
    public ByteBuffer overflow;
    public ViewTransition cryptoData;
    public int flags;

    public SampleBuffer(byte kind) {
        this.kind = kind;
    }

    public SampleBuffer(TimeStretcher owner, boolean isFloat) {
        this.kind = (byte) (isFloat ? 1 : 0);
        this.owner = owner;
    }

    public int bytesPerSample() {
        return kind == 1 ? 4 : 2;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** PCM store: room for n more input frames. Decoder buffer: room to write n more bytes of data. */
    public void ensureCapacity(int n) {
        if (owner != null) {
            input = grow(input, owner.inputFrameCount, n);
            return;
        }
        if (cryptoData == null) {
            cryptoData = new ViewTransition();
        }
        if (data == null) {
            data = ByteBuffer.allocate(n);
        } else if (data.remaining() < n) {
            ByteBuffer larger = ByteBuffer.allocate(data.position() + n);
            data.flip();
            larger.put(data);
            data = larger;
        }
    }

    public float[] grow(float[] array, int frames, int moreFrames) {
        int needed = (frames + moreFrames) * owner.channelCount;
        return array.length >= needed ? array : Arrays.copyOf(array, needed + needed / 2);
    }

    /** Appends bytes of 16-bit or float PCM from in after the input frames already held. */
    public void readFrom(int bytes, ByteBuffer in) {
        int offset = owner.inputFrameCount * owner.channelCount;
        int count = bytes / bytesPerSample();
        for (int i = 0; i < count; i++) {
            input[offset + i] = kind == 1 ? in.getFloat() : in.getShort() / 32768f;
        }
    }

    public void appendSilence(int offsetSamples, int frames) {
        Arrays.fill(input, offsetSamples, offsetSamples + frames * owner.channelCount, 0f);
    }

    /** Writes the first frames output frames to target in this store's encoding. */
    public void writeTo(int frames, ByteBuffer target) {
        int count = frames * owner.channelCount;
        for (int i = 0; i < count; i++) {
            if (kind == 1) {
                target.putFloat(output[i]);
            } else {
                target.putShort((short) Math.max(-32768, Math.min(32767, Math.round(output[i] * 32768f))));
            }
        }
    }

    public Object array() {
        return output;
    }

    /** Drops the held samples; the owner resets its frame counts. */
    public void flush() {
        input = new float[0];
        output = new float[0];
        pitch = new float[0];
    }
}
