package unnamed;

/** ML Kit's image utilities: the logger its image loading reports to. */
public final class ImageUtilities {
    public static final Logger logger = new Logger("MLKitImageUtils");

    private ImageUtilities() {
    }
}
