package unnamed;

public class ErrorRethrower extends ErrorTask {

    public static final Marker ERROR_TOKEN = new Marker((byte) 7);

    public final ErrorStack errors = new ErrorStack();

    @Override
    public final void clearAndThrow() {
        ErrorStack errors = this.errors;
        int count = errors.size;
        Object[] arr = errors.items;
        // Only the oldest stored error, at index 0, is thrown; the others are discarded.
        Object first = count > 0 ? arr[0] : null;
        for (int i = 0; i < count; i++) {
            arr[i] = null;
        }
        errors.size = 0;
        if (count > 0) {
            throw Errors.toThrowable(first);
        }
    }

}
