package unnamed;

/** ML Kit's MlKitException for text recognition: a message with a cause or an error code. */
public final class TextRecognitionException extends Exception {
    public final int errorCode;

    public TextRecognitionException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = 13;
    }

    public TextRecognitionException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
