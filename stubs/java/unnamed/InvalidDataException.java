package unnamed;

/** Tink's checked exception for malformed data. */
public class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }
}
