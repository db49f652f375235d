package unnamed;

import android.view.View;

/**
 * The home tab's content view and the page that settings are pushed to.
 */
public final class HomeViews {
    public final View content;
    public final WebController webSettings;

    public HomeViews(View content, WebController webSettings) {
        this.content = content;
        this.webSettings = webSettings;
    }
}
