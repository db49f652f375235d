// Stand-in for Media3's ParserException: a thin layer over the real one, for malformed media.
package unnamed;

public final class ParserException extends androidx.media3.common.ParserException {
    public ParserException(String message, Throwable cause) {
        super(message, cause, true, 1);
    }

    public static ParserException create(Throwable cause, String message) {
        return new ParserException(message, cause);
    }
}
