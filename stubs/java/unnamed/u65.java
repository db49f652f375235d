package unnamed;

/** Stand-in for shaded Guava's CollectPreconditions. */
public final class u65 {

    private u65() {
    }

    public static int b(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
