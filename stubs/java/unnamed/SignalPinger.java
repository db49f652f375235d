package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ads SDK's HTTP pinger. No ad traffic leaves this host: each ping, with its
 * signal parameters appended, is recorded and reported sent.
 */
public final class SignalPinger {

    public final List sent = new ArrayList();

    public synchronized PingStatus ping(String url, Map params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Object key : params.keySet()) {
                builder.appendQueryParameter((String) key, (String) params.get(key));
            }
        }
        sent.add(builder.build().toString());
        return PingStatus.SUCCESS;
    }
}
