package unnamed;

import java.util.Arrays;

/** Stand-in for the media player's AudioCapabilities: supported encodings and channel count. */
public final class AudioCapabilities {
    public static final AudioCapabilities DEFAULT = new AudioCapabilities(new int[]{2}, 8);

    public final int[] encodings;
    public final int maxChannelCount;

    /**
     * Encodings are kept as passed, unlike Media3, which copies and sorts them.
     */
    public AudioCapabilities(int[] encodings, int maxChannelCount) {
        this.encodings = encodings;
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AudioCapabilities && Arrays.equals(encodings, ((AudioCapabilities) o).encodings)
                && maxChannelCount == ((AudioCapabilities) o).maxChannelCount;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(encodings) * 31 + maxChannelCount;
    }
}
