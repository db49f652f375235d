package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

/** Stand-in for AndroidX WebKit's AssetsPathHandler (a thin layer over it). */
public final class x02 implements WebViewAssetLoader.PathHandler {

    public final WebViewAssetLoader.AssetsPathHandler handler;

    public x02(Context context) {
        this.handler = new WebViewAssetLoader.AssetsPathHandler(context);
    }

    @Override
    public WebResourceResponse handle(String path) {
        return handler.handle(path);
    }
}
