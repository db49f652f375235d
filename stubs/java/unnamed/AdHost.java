// Stand-in for the ads SDK's search ad view host R8 merged with an ad component holder: its WebView, base URL,
// request, listener and the component it was built with.
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class AdHost {
    public final Context context;
    public final String baseUrl;
    public WebView webView;
    public ComponentBuilder request;
    public Listener listener;
    public Object component;

    /** The ad listener the search ad reports to. */
    public interface Listener {
        void onFailedWithError(AdEvent error) throws RemoteException;

        void onFailedWithCode(int code) throws RemoteException;

        void onResized() throws RemoteException;

        void onClicked() throws RemoteException;

        void onLeftApplication() throws RemoteException;
    }

    public AdHost(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setAdHeight(int height) {
        if (webView == null) return;
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        webView.setLayoutParams(params);
    }
}
