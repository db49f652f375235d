package unnamed;

/** ML Kit's input image sources. */
public enum ImageSource {
    FILEPATH
}
