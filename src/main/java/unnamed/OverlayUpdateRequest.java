/*
 * Immutable pair of a session token and an app id, with equality, hashing and a text form that all
 * tolerate null fields.
 */
package unnamed;

public final class OverlayUpdateRequest {
    public final String sessionToken;
    public final String appId;

    public OverlayUpdateRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof OverlayUpdateRequest) {
            OverlayUpdateRequest req = (OverlayUpdateRequest) o;
            // Two nulls count as equal, so requests whose matching fields are both null are equal.
            return (this.sessionToken == null ? req.sessionToken == null : this.sessionToken.equals(req.sessionToken))
                    && (this.appId == null ? req.appId == null : this.appId.equals(req.appId));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = (this.sessionToken == null) ? 0 : this.sessionToken.hashCode();
        // 0xf4243 is 1000003, the same value used as the multiplier; int overflow wraps silently,
        // and a null field adds 0.
        return (((h ^ 0xf4243) * 1000003) ^ (this.appId == null ? 0 : this.appId.hashCode()));
    }

    @Override
    public final String toString() {
        // The prefix is 41 chars and ", appId=" is 8, hence 49, plus 1 for the closing brace;
        // String.valueOf counts a null field as the 4 chars of null, so the capacity equals the
        // final length.
        StringBuilder sb = new StringBuilder(String.valueOf(this.sessionToken).length() + 49 + String.valueOf(this.appId).length() + 1);
        sb.append("OverlayDisplayUpdateRequest{sessionToken=").append(this.sessionToken).append(", appId=").append(this.appId).append("}");
        return sb.toString();
    }
}
