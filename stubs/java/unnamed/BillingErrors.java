package unnamed;

/** Stand-in for Play Billing's builder checks. */
public final class BillingErrors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
