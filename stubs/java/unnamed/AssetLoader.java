// Stand-in for WebViewAssetLoader: a thin layer over the real loader on its default domain.
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import java.util.List;

public final class AssetLoader implements ResourceInterceptor {
    public final WebViewAssetLoader loader;

    public AssetLoader(List<PathRoute> routes) {
        WebViewAssetLoader.Builder builder = new WebViewAssetLoader.Builder();
        for (PathRoute route : routes) builder.addPathHandler(route.prefix, route.handler);
        loader = builder.build();
    }

    @Override
    public WebResourceResponse intercept(Uri url) {
        return loader.shouldInterceptRequest(url);
    }
}
