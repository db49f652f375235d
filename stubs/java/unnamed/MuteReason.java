package unnamed;

/** Stand-in for the ads SDK's MuteThisAdReason wrapper. */
public final class MuteReason {

    public final MuteReasonApi reason;

    public MuteReason(MuteReasonApi reason) {
        this.reason = reason;
    }
}
