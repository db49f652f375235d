package unnamed;

/** Stand-in for the ads SDK's signal generation request. */
public final class SignalRequest {

    public final String adUnitId;
    public final TraceSession trace;

    public SignalRequest(String adUnitId, TraceSession trace) {
        this.adUnitId = adUnitId;
        this.trace = trace;
    }
}
