package unnamed;

import android.os.Bundle;

/** Stand-in for the ads SDK's generated query info. */
public final class QueryInfo {

    public final String query;
    public final Bundle extras;
    public final String requestJson;

    public QueryInfo(String query, Bundle extras, String requestJson) {
        this.query = query;
        this.extras = extras;
        this.requestJson = requestJson;
    }
}
