// Stand-in for the ads SDK's click URL tagger: its domain lists, tag parameter, pinger and match count.
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResultOwner {
    public final ArrayList domains = new ArrayList();
    public final ArrayList excludedPaths = new ArrayList();
    public final ArrayList secondaryDomains = new ArrayList();
    public final ArrayList secondaryExcludedPaths = new ArrayList();
    public final AtomicInteger matchCount = new AtomicInteger();
    public String tagParam;
    public boolean sendPings;
    public boolean sendSecondaryPings;
    public Pinger pinger;

    /** True for a URL on one of the domains whose path contains none of the excluded paths. */
    public static boolean shouldTag(Uri uri, ArrayList domains, ArrayList excludedPaths) {
        String host = uri.getHost();
        if (host == null) return false;
        for (Object domain : domains) {
            if (host.endsWith((String) domain)) {
                String path = String.valueOf(uri.getPath());
                for (Object excluded : excludedPaths) {
                    if (path.contains((String) excluded)) return false;
                }
                return true;
            }
        }
        return false;
    }

    public static Uri appendParam(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }
}
