/*
 * When run, delivers a string to the owner's webView. Type 0 loads it as UTF-8 HTML data, and any
 * other type passes it to onContent. The field is read at run time, and a null webView skips the
 * step.
 */
package unnamed;

public final class WebViewLoadTask implements Runnable {
    public final byte type;
    public final WebContentHolder owner;
    public final String content;

    public WebViewLoadTask(
            final WebContentHolder dc, final String java, byte t) {
        type = t;
        owner = dc;
        content = java;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                WebViewHandle v = owner.webView;
                if (v != null) v.loadData(content, "text/html", "UTF-8");
                break;
            }
            default: {
                final ContentListener b = owner.webView;
                if (b != null) b.onContent(content);
                break;
            }
        }
    }
}
