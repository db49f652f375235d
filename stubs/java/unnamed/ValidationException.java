package unnamed;

/** Protobuf's checked exception for an invalid message. */
public class ValidationException extends Exception {
    public ValidationException() {
        super();
    }
}
