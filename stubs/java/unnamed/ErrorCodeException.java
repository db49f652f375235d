package unnamed;

/** Stand-in for the inlined library's exception that carries an error code. */
public class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
