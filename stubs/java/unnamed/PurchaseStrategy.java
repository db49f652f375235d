package unnamed;

/** Stand-in for Play Billing's PendingPurchasesParams; kind 7 enables one-time and prepaid plans. */
public final class PurchaseStrategy {
    public final byte kind;

    public PurchaseStrategy(byte kind) {
        this.kind = kind;
    }
}
