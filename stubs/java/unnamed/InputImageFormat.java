package unnamed;

/** ML Kit's input image formats. */
public enum InputImageFormat {
    BITMAP
}
