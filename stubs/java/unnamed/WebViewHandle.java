// Stand-in for the ads SDK's ad WebView: loads HTML pages and runs raw content as script.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public class WebViewHandle extends WebView implements ContentListener {
    public WebViewHandle(Context context) {
        super(context);
    }

    @Override
    public void onContent(String content) {
        evaluateJavascript(content, null);
    }
}
