package unnamed;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** AndroidX WebKit's JavaScriptReplyProxyImpl, under the name R8 gave it. */
public final class ReplyProxyWrapper extends JavaScriptReplyProxyImpl {
    public ReplyProxyWrapper(JsReplyProxyBoundaryInterface boundary) {
        super(boundary);
    }
}
