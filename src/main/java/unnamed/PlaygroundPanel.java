/*
 * Looks up the playground's console, WebView, drag handle and resizable host once from the given
 * root, and keeps them with the display holder; loaded starts false.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

/** The content viewer's code playground: console WebView, drag handle and resizable area. */
public final class PlaygroundPanel {
    public Object consolePanel;
    public Object webView;
    public Object dragHandle;
    public Object resizeTarget;
    public Object display;
    public boolean loaded;

    public PlaygroundPanel(View root, DisplayHolder display) {
        this.display = display;
        consolePanel = root.findViewById(com.calraren.algorithms.R.id.playgroundConsole);
        // This cast fails at construction if the playgroundWebView id is not a WebView.
        webView = (WebView) root.findViewById(com.calraren.algorithms.R.id.playgroundWebView);
        dragHandle = root.findViewById(com.calraren.algorithms.R.id.playgroundDragHandle);
        resizeTarget = root.findViewById(com.calraren.algorithms.R.id.webViewOriginalHost);
    }
}
