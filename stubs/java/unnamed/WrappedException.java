package unnamed;

/** Media3's unchecked wrapper around a checked cause. */
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
