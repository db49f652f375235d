package unnamed;

// Stands for Play Billing's BillingResult: a response code (0 is OK) and a debug message.
public final class zg {
    public final int a;
    public final String b;

    public zg(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
