package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client of the resume preview (kind 2): pages come from the asset loader, and once the
 * page has loaded the preview is ready and gets any resume data saved before then.
 */
public final class nn extends WebViewClient {

    public final FeatureDelegate preview;
    public final z02 loader;
    public final byte kind;

    public nn(FeatureDelegate preview, z02 loader, byte kind) {
        this.preview = preview;
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return loader.shouldInterceptRequest(request.getUrl());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        preview.active = true;
        Object pending = preview.state;
        if (pending != null) {
            preview.state = null;
            preview.sendResumeData((ResumeData) pending);
        }
    }
}
