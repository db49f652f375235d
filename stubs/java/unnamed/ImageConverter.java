package unnamed;

/** ML Kit's image converter singleton, whose loading R8 kept before a bitmap is sent. */
public final class ImageConverter {
    public static final ImageConverter INSTANCE = new ImageConverter();

    private ImageConverter() {
    }
}
