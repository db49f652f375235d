package unnamed;

import android.media.AudioAttributes;

// Stands for Media3's AudioAttributes, giving the platform attributes it maps to.
public final class PlaybackAttributes {
    public final int usage;
    public final int contentType;

    public PlaybackAttributes(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public AudioAttributes getPlatformAttributes() {
        return new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }
}
