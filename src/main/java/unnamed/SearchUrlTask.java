/*
 * Builds a URL on a background thread and loads it into the host's WebView on the main thread. The
 * query holds the optional search text, pubId, the app version and every entry of the request's
 * queryParams. The result is the host's base URL, then "#", then the encoded query, so the
 * parameters travel in the URL fragment.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import java.util.Set;
import java.util.TreeMap;

// Builds the search URL off the main thread and loads it into the host's WebView.
public final class SearchUrlTask extends AsyncTask<Void, Void, String> {

    public final AdHost host;

    public SearchUrlTask(final AdHost host) {
        super();
        this.host = host;
    }

    @Override
    public final String doInBackground(final Void... params) {
        final Uri.Builder sb      = new Uri.Builder();

        sb.scheme("https://").appendEncodedPath((String) SearchFlags.searchPath.get());

        final ComponentBuilder       builder = host.request;
        final String                   query   = (String) builder.query;
        // The query parameter is left out when no search text is set.
        if (query != null) {
            sb.appendQueryParameter("query", query);
        }

        sb.appendQueryParameter("pubId", (String) builder.pubId);
        sb.appendQueryParameter("mappver", (String) builder.appVersion);
        final TreeMap<String, String> trackingUrls = (TreeMap<String, String>) builder.queryParams;
        final Set<String>             keys1         = trackingUrls.keySet();

        // A TreeMap iterates its keys in sorted order, so these parameters follow the fixed ones
        // alphabetically.
        for (String key : keys1) {
            // For each key, pass the URL param key and value
            sb.appendQueryParameter(key, trackingUrls.get(key));
        }

        final Uri uri = sb.build();

        final String path = host.getBaseUrl();

        // Only the encoded query of the built Uri is used; its scheme and path are not part of the
        // result.
        final String          result  = uri.getEncodedQuery();

        return path + "#" + result;
    }
    @Override
    public final void onPostExecute(final String result) {
        final WebView     view = host.webView;
        // Nothing is loaded if the host has no WebView by the time the task finishes.
        if (view != null && result != null) {
            view.loadUrl(result);
        }
    }
}
