package unnamed;

/** Stand-in for the ads SDK's ad response with its ResponseInfo. */
public final class AdResponse {

    public final String requestId;
    public final String networkName;
    public final Object responseInfo;

    public AdResponse(String requestId, String networkName, Object responseInfo) {
        this.requestId = requestId;
        this.networkName = networkName;
        this.responseInfo = responseInfo;
    }
}
