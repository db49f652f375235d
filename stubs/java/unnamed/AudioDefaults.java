package unnamed;

// Stands for Media3's AudioTrackBufferSizeProvider default.
public final class AudioDefaults {
    public static final AudioDefaults DEFAULT = new AudioDefaults();
}
