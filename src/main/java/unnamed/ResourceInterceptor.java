package unnamed;

import android.net.Uri;
import android.webkit.WebResourceResponse;

// Answers a WebView request from local files, or null to let the WebView load it.
public interface ResourceInterceptor {
    WebResourceResponse intercept(Uri url);
}
