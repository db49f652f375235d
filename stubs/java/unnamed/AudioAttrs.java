package unnamed;

// Stands for Media3's AudioAttributes.DEFAULT (usage media, content type unknown).
public final class AudioAttrs {
    public static final AudioAttrs DEFAULT = new AudioAttrs(1, 0);
    public final int usage;
    public final int contentType;

    public AudioAttrs(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }
}
