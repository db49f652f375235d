package unnamed;

/** Stand-in for Play Billing's builder checks on ProductDetailsParams. */
public final class LoggerThree {
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
