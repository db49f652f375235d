package unnamed;

/** Stand-in for Play Billing's BillingResult: a response code (0 OK, 1 user canceled, -1 disconnected) and a message. */
public final class BillingResultInfo {
    public final int responseCode;
    public final String debugMessage;

    public BillingResultInfo(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
