package unnamed;

/** Guava's and Media3's precondition checks, inlined by R8. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static void checkCondition(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }

    public static <T> T notNull(T reference, String message) {
        return checkNotNull(reference, message);
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }

    /**
     * A negative size is not rejected with IllegalArgumentException as in Guava's
     * checkElementIndex; here it just fails the range test.
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + " out of size " + size);
        return index;
    }

    public static int checkPosition(int position, int size) {
        if (position < 0 || position > size) throw new IndexOutOfBoundsException("position " + position + " out of size " + size);
        return position;
    }
}
