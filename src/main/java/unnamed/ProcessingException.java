/*
 * A checked exception with constructors for no detail, a message or a wrapped cause.
 */
package unnamed;

public class ProcessingException extends Exception {

    public ProcessingException() {
        super();
    }

    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }

}
