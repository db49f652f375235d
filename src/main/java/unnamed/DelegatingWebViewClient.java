package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DelegatingWebViewClient extends WebViewClient {
    /**
     * Held as Object because its real type depends on kind: a WebViewClient for 1, a
     * ResourceInterceptor for 0 and an AdHost for 2.
     */
    public final Object delegate;
    /**
     * Selects the branch taken in every callback; being final, a client never changes mode after
     * construction.
     */
    public final byte kind;

    /**
     * Plain wrapping: kind is fixed at 1, so every callback reaches the given client.
     */
    public DelegatingWebViewClient(WebViewClient delegate) {
        super();
        this.kind = 1;
        this.delegate = delegate;
    }

    /**
     * The caller must pair kind with a delegate of the matching type; nothing here checks the
     * pairing.
     */
    public DelegatingWebViewClient(Object delegate, byte kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Pattern shared by the one-line callbacks below: case 0 and default both call the
        // superclass, and only case 1 reaches the delegate.
        switch (kind) { case 0: super.doUpdateVisitedHistory(view, url, isReload); break; case 1: ((WebViewClient) delegate).doUpdateVisitedHistory(view, url, isReload); break; default: super.doUpdateVisitedHistory(view, url, isReload); break; }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        switch (kind) { case 0: super.onFormResubmission(view, dontResend, resend); break; case 1: ((WebViewClient) delegate).onFormResubmission(view, dontResend, resend); break; default: super.onFormResubmission(view, dontResend, resend); break; }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        switch (kind) { case 0: super.onLoadResource(view, url); break; case 1: ((WebViewClient) delegate).onLoadResource(view, url); break; default: super.onLoadResource(view, url); break; }
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        switch (kind) { case 0: super.onPageCommitVisible(view, url); break; case 1: ((WebViewClient) delegate).onPageCommitVisible(view, url); break; default: super.onPageCommitVisible(view, url); break; }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (kind) { case 0: super.onPageFinished(view, url); break; case 1: ((WebViewClient) delegate).onPageFinished(view, url); break; default: super.onPageFinished(view, url); break; }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (kind) { case 0: super.onPageStarted(view, url, favicon); break; case 1: ((WebViewClient) delegate).onPageStarted(view, url, favicon); break; default: super.onPageStarted(view, url, favicon); break; }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        switch (kind) { case 0: super.onReceivedClientCertRequest(view, request); break; case 1: ((WebViewClient) delegate).onReceivedClientCertRequest(view, request); break; default: super.onReceivedClientCertRequest(view, request); break; }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (kind) { case 0: super.onReceivedError(view, errorCode, description, failingUrl); break; case 1: ((WebViewClient) delegate).onReceivedError(view, errorCode, description, failingUrl); break; default: super.onReceivedError(view, errorCode, description, failingUrl); break; }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only this overload of onReceivedError has a kind 2 branch; for kind 2 the four-argument
        // overload above falls to the superclass.
        switch (this.kind) {
            case 0:
                super.onReceivedError(view, request, error);
                return;
            case 1:
                ((WebViewClient) this.delegate).onReceivedError(view, request, error);
                return;
            case 2: {
                AdHost fragment = (AdHost) this.delegate;
                // The listener is checked again before each call, so the two notifications are
                // guarded separately, and a RemoteException from the first is only logged and does
                // not stop the second.
                if (fragment.listener != null) {
                    try {
                        // The failure is reported twice: as an error object built with code 1 and
                        // no extra data, then as the plain code 0. A script load failure sends the
                        // same pair further down.
                        fragment.listener.onFailedWithError(AdErrors.create(1, null, null));
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                if (fragment.listener != null) {
                    try {
                        fragment.listener.onFailedWithCode(0);
                    } catch (RemoteException e2) {
                        AdLog.error("#007 Could not call remote method.", e2);
                    }
                }
                return;
            }
            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        switch (kind) { case 0: super.onReceivedHttpAuthRequest(view, handler, host, realm); break; case 1: ((WebViewClient) delegate).onReceivedHttpAuthRequest(view, handler, host, realm); break; default: super.onReceivedHttpAuthRequest(view, handler, host, realm); break; }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (kind) { case 0: super.onReceivedHttpError(view, request, errorResponse); break; case 1: ((WebViewClient) delegate).onReceivedHttpError(view, request, errorResponse); break; default: super.onReceivedHttpError(view, request, errorResponse); break; }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        switch (kind) { case 0: super.onReceivedLoginRequest(view, realm, account, args); break; case 1: ((WebViewClient) delegate).onReceivedLoginRequest(view, realm, account, args); break; default: super.onReceivedLoginRequest(view, realm, account, args); break; }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (kind) { case 0: super.onReceivedSslError(view, handler, error); break; case 1: ((WebViewClient) delegate).onReceivedSslError(view, handler, error); break; default: super.onReceivedSslError(view, handler, error); break; }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // In kind 1 the delegate's answer is returned unchanged, so the wrapped client decides
        // whether the render process loss is handled.
        switch (kind) { case 0: return super.onRenderProcessGone(view, detail); case 1: return ((WebViewClient) delegate).onRenderProcessGone(view, detail); default: return super.onRenderProcessGone(view, detail); }
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        switch (kind) { case 0: super.onSafeBrowsingHit(view, request, threatType, callback); break; case 1: ((WebViewClient) delegate).onSafeBrowsingHit(view, request, threatType, callback); break; default: super.onSafeBrowsingHit(view, request, threatType, callback); break; }
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        switch (kind) { case 0: super.onScaleChanged(view, oldScale, newScale); break; case 1: ((WebViewClient) delegate).onScaleChanged(view, oldScale, newScale); break; default: super.onScaleChanged(view, oldScale, newScale); break; }
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        switch (kind) { case 0: super.onUnhandledKeyEvent(view, event); break; case 1: ((WebViewClient) delegate).onUnhandledKeyEvent(view, event); break; default: super.onUnhandledKeyEvent(view, event); break; }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Kind 0 is the only mode that consults the interceptor, and it passes only the request
        // URI; whatever it returns becomes the response, and a null return lets the WebView fetch
        // the resource normally.
        switch (kind) { case 0: return ((ResourceInterceptor) delegate).intercept(request.getUrl()); case 1: return ((WebViewClient) delegate).shouldInterceptRequest(view, request); default: return super.shouldInterceptRequest(view, request); }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // This String overload does not route kind 0 to the interceptor, so only requests that
        // arrive through the WebResourceRequest overload are intercepted.
        switch (kind) { case 0: return super.shouldInterceptRequest(view, url); case 1: return ((WebViewClient) delegate).shouldInterceptRequest(view, url); default: return super.shouldInterceptRequest(view, url); }
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        switch (kind) { case 0: return super.shouldOverrideKeyEvent(view, event); case 1: return ((WebViewClient) delegate).shouldOverrideKeyEvent(view, event); default: return super.shouldOverrideKeyEvent(view, event); }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // In kind 1 a URL matched by UrlFilter is claimed here by returning true, so the WebView
        // does not load it and the delegate is never asked; for any other URL the delegate
        // decides.
        switch (kind) { case 0: return super.shouldOverrideUrlLoading(view, request); case 1: return UrlFilter.isBlocked(request.getUrl().toString()) ? true : ((WebViewClient) delegate).shouldOverrideUrlLoading(view, request); default: return super.shouldOverrideUrlLoading(view, request); }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.kind) {
            case 0:
                return super.shouldOverrideUrlLoading(view, url);
            case 1:
                // Same filter as the request overload: the short-circuit || returns true for a
                // blocked URL without consulting the delegate.
                return UrlFilter.isBlocked(url) || ((WebViewClient) this.delegate).shouldOverrideUrlLoading(view, url);
            case 2: {
                AdHost fragment = (AdHost) this.delegate;
                Context context = fragment.context;
                boolean isBaseUrl = url.startsWith(fragment.getBaseUrl());
                boolean handled = !isBaseUrl;
                if (isBaseUrl) {
                    return handled;
                }
                if (url.startsWith("gmsg://noAdLoaded")) {
                    if (fragment.listener != null) {
                        try {
                            // When no ad is available, the error object carries code 3 and the
                            // plain code is also 3; the ad area then collapses to zero height.
                            fragment.listener.onFailedWithError(AdErrors.create(3, null, null));
                        } catch (RemoteException e) {
                            AdLog.error("#007 Could not call remote method.", e);
                        }
                    }
                    if (fragment.listener != null) {
                        try {
                            fragment.listener.onFailedWithCode(3);
                        } catch (RemoteException e2) {
                            AdLog.error("#007 Could not call remote method.", e2);
                        }
                    }
                    fragment.setAdHeight(0);
                } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                    if (fragment.listener != null) {
                        try {
                            fragment.listener.onFailedWithError(AdErrors.create(1, null, null));
                        } catch (RemoteException e3) {
                            AdLog.error("#007 Could not call remote method.", e3);
                        }
                    }
                    if (fragment.listener != null) {
                        try {
                            fragment.listener.onFailedWithCode(0);
                        } catch (RemoteException e4) {
                            AdLog.error("#007 Could not call remote method.", e4);
                        }
                    }
                    fragment.setAdHeight(0);
                } else if (url.startsWith("gmsg://adResized")) {
                    if (fragment.listener != null) {
                        try {
                            // The resize notification goes out before the new height is parsed, so
                            // the listener is called even when the height turns out to be invalid.
                            fragment.listener.onResized();
                        } catch (RemoteException e5) {
                            AdLog.error("#007 Could not call remote method.", e5);
                        }
                    }
                    // The height is read from the query parameter and passed through
                    // DisplayUnits.dpToPx. A missing, empty or non-numeric value leaves height at
                    // 0 and collapses the ad. For example, "height=50" converts 50, while
                    // "height=abc" hits NumberFormatException and sets 0.
                    String heightParam = Uri.parse(url).getQueryParameter("height");
                    int height = 0;
                    if (!TextUtils.isEmpty(heightParam)) {
                        try {
                            height = DisplayUnits.dpToPx(context, Integer.parseInt(heightParam));
                        } catch (NumberFormatException e) {}
                    }
                    fragment.setAdHeight(height);
                } else if (url.startsWith("gmsg://")) {
                    // other gmsg:// messages are ignored
                } else {
                    // Any non-gmsg URL outside the base is treated as a click: the listener hears
                    // the click, then that the user left the application. Both calls share one
                    // try, so a RemoteException from onClicked skips onLeftApplication.
                    if (fragment.listener != null) {
                        try {
                            fragment.listener.onClicked();
                            fragment.listener.onLeftApplication();
                        } catch (RemoteException e) {
                            AdLog.error("#007 Could not call remote method.", e);
                        }
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                    // context that is not an Activity.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When no app can handle the URL, the error is only logged and true is
                        // still returned, so the link is dropped rather than loaded in the
                        // WebView.
                        AdLog.error("No activity found to open the URL.", e);
                    }
                }
                // Base-URL navigations already returned false above, so handled is always true at
                // this point.
                return handled;
            }
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
