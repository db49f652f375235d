/*
 * Shows the bundled index.html at a hash id in one WebView, answers asset requests itself and
 * tracks whether the current id has finished loading. load sets currentId and clears loaded before
 * loadUrl. PageClient passes each finished page to the optional pageClient and then to
 * onPageFinished, which marks the page loaded, makes the view opaque and runs any pending Runnable
 * once.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;
import java.net.URLConnection;

/**
 * Owns the one shared WebView that shows the bundled pages. load(id) opens index.html#id, served
 * from the assets under https://appassets.androidplatform.net/assets/.
 */
public final class DisplayHolder {
    public static final String BASE = "https://appassets.androidplatform.net/assets/";

    public final Activity activity;
    public final WebView webView;
    public WebController webController;
    public String currentId;
    public boolean loaded;
    /**
     * Read and cleared on each page finish; only a Runnable is run, and anything else is dropped.
     */
    public Object pendingCallback;
    /** The shared page's own client (SolverWebClient over the recorder), told of each finished page. */
    public WebViewClient pageClient;

    @SuppressLint("SetJavaScriptEnabled")
    public DisplayHolder(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new PageClient(this));
        webController = new WebController(webView);
    }

    /** A games page loads from the file URL; every other id from the asset host. */
    public void load(String id) {
        if (id == null) return;
        String url = id.startsWith("games/") ? "file:///android_asset/index.html#" + id : BASE + "index.html#" + id;
        // A repeat call for the same id returns early only once that page has finished loading;
        // while it is still loading, the same URL is loaded again.
        if (id.equals(currentId) && loaded) return;
        currentId = id;
        loaded = false;
        webView.loadUrl(url);
    }

    public void onPageFinished() {
        loaded = true;
        webView.setAlpha(1f);
        Object callback = pendingCallback;
        // Cleared before running, so the callback runs at most once even if it starts another
        // load.
        pendingCallback = null;
        if (callback instanceof Runnable) ((Runnable) callback).run();
    }

    public WebResourceResponse openAsset(String url) {
        if (!url.startsWith(BASE)) return null;
        String path = url.substring(BASE.length());
        int cut = path.indexOf('#');
        // The fragment is cut first, then the query: "a/b.css?x=1#y" becomes "a/b.css?x=1" and
        // then "a/b.css".
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        try {
            InputStream in = activity.getAssets().open(path);
            String mime = URLConnection.guessContentTypeFromName(path);
            // The .js and .css types are forced whatever guessContentTypeFromName returned; an
            // unknown type falls back to text/plain.
            if (path.endsWith(".js")) mime = "application/javascript";
            else if (path.endsWith(".css")) mime = "text/css";
            return new WebResourceResponse(mime == null ? "text/plain" : mime, "UTF-8", in);
        } catch (Exception e) {
            // Missing assets and other failures return null, as do URLs outside BASE, so WebView
            // loads those requests itself.
            return null;
        }
    }

    public static final class PageClient extends WebViewClient {
        public final DisplayHolder holder;

        public PageClient(DisplayHolder holder) {
            this.holder = holder;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return holder.openAsset(request.getUrl().toString());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (holder.pageClient != null) holder.pageClient.onPageFinished(view, url);
            holder.onPageFinished();
        }
    }
}
