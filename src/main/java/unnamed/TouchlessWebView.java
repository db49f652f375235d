/*
 * A WebView that still processes touches and clicks itself but always reports them as not handled.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TouchlessWebView extends WebView {
    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        // Returning false for ACTION_DOWN means Android delivers the rest of that gesture
        // elsewhere rather than to this view.
        return false;
    }

    @Override // android.view.View
    public final boolean performClick() {
        super.performClick();
        return false;
    }

    public TouchlessWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
