package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The explore feed's shared WebView: which id it shows, which it should show once the page has
 * loaded, and where it sits over the centered card.
 */
public final class AceState {
    public final WebView webView;
    public final WebController host;
    public boolean started;
    public boolean pageLoaded;
    public String currentId;
    public String pendingId;

    public AceState(WebView webView) {
        this.webView = webView;
        this.host = new WebController(webView);
    }

    /**
     * Moves the WebView into the container and lays the container over the card.
     */
    public final void attach(View card, FrameLayout container) {
        if (webView.getParent() != container) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) parent.removeView(webView);
            container.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        }
        int[] cardLoc = new int[2];
        int[] parentLoc = new int[2];
        card.getLocationInWindow(cardLoc);
        ((View) container.getParent()).getLocationInWindow(parentLoc);
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.width = card.getWidth();
        lp.height = card.getHeight();
        container.setLayoutParams(lp);
        container.setX(cardLoc[0] - parentLoc[0]);
        container.setY(cardLoc[1] - parentLoc[1]);
        container.setVisibility(View.VISIBLE);
    }
}
