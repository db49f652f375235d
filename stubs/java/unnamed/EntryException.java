package unnamed;

// Stands for the media parser's exception for an entry whose payload cannot be read.
public class EntryException extends Exception {
    public EntryException(String message) {
        super(message);
    }
}
