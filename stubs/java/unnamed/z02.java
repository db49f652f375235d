package unnamed;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import java.util.List;

/**
 * Stand-in for AndroidX WebKit's WebViewAssetLoader, built over the real one for
 * https://appassets.androidplatform.net with the given path handlers.
 */
public final class z02 {

    public final WebViewAssetLoader loader;

    public z02(List matchers) {
        WebViewAssetLoader.Builder builder = new WebViewAssetLoader.Builder();
        for (Object entry : matchers) {
            y02 matcher = (y02) entry;
            builder.addPathHandler(matcher.path, matcher.handler);
        }
        this.loader = builder.build();
    }

    public WebResourceResponse shouldInterceptRequest(Uri url) {
        return loader.shouldInterceptRequest(url);
    }
}
