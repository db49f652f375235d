/*
 * Exception carrying a message, a cause and an integer error code.
 */
package unnamed;

public final class CodedException extends ErrorCodeException {
    public CodedException(final String message, final Exception cause, final int errorCode) {
        super(message, cause, errorCode);
    }
}
