// Stand-in for WebViewAssetLoader's path handlers: a thin layer over the real AssetsPathHandler and InternalStoragePathHandler.
package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import java.io.File;

public final class AssetSource implements WebViewAssetLoader.PathHandler {
    public final WebViewAssetLoader.PathHandler handler;

    // Serves the app's bundled assets.
    public AssetSource(Context context) {
        handler = new WebViewAssetLoader.AssetsPathHandler(context);
    }

    // Serves files below a directory of the app's internal storage.
    public AssetSource(Context context, File directory) {
        handler = new WebViewAssetLoader.InternalStoragePathHandler(context, directory);
    }

    @Override
    public WebResourceResponse handle(String path) {
        return handler.handle(path);
    }
}
