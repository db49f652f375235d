/*
 * Fetches the runtime version list on each run and copies it into the manager, then posts a
 * refresh of all rows. The fetch blocks on network I/O; only the final refresh is posted to the UI
 * thread.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Reads versions.json ({"tag": "v1.0.1", "python": "1.0.1", ...}) from the runtime packs server
 * into latestVersions and currentVersion, then refreshes every row.
 */
public final class RuntimeTask implements Runnable {
    // Setting that points the runtime downloads at another server, such as one on this machine.
    public static final String BASE_PROPERTY = "dsalgo.runtimes.base";

    public final RuntimeDownloadManager manager;
    public final byte kind;

    public RuntimeTask(RuntimeDownloadManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public static String baseOverride() {
        // Null unless the system property is set; the value is used as a prefix, so it needs a
        // trailing slash before versions.json.
        return System.getProperty(BASE_PROPERTY);
    }

    @Override
    public void run() {
        String base = baseOverride();
        String url = (base != null ? base : "https://cdn.jsdelivr.net/gh/example-user/dsalgo-downloads@latest/runtimes/") + "versions.json";
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 leaves the manager's versions unchanged and skips the
            // refresh.
            if (connection.getResponseCode() != 200) return;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Reads the whole body in 4 KiB chunks before parsing.
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
            JSONObject versions = new JSONObject(out.toString("UTF-8"));
            Iterator<String> keys = versions.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // With {"tag": "v1.0.1", "python": "1.0.1"}, currentVersion becomes v1.0.1 and
                // latestVersions maps python to 1.0.1.
                if ("tag".equals(key)) manager.currentVersion = versions.getString(key);
                else manager.latestVersions.put(key, versions.getString(key));
            }
            manager.context.runOnUiThread(manager::refreshAllStatuses);
        } catch (Exception e) {
            // A network or JSON failure skips the refresh; keys copied before the failure stay in
            // the manager.
            e.printStackTrace();
        }
    }
}
