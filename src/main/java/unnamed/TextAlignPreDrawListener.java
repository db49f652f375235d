/*
 * Holds off aligning three text views until layout has given the title a width, then applies the
 * alignment once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class TextAlignPreDrawListener
implements ViewTreeObserver.OnPreDrawListener {
    public final TextView titleView;
    public final View container;
    public final TextView subtitleView;
    public final TextView detailView;

    public TextAlignPreDrawListener(TextView textView, View view, TextView textView2, TextView textView3) {
        this.titleView = textView;
        this.container = view;
        this.subtitleView = textView2;
        this.detailView = textView3;
    }

    @Override
    public final boolean onPreDraw() {
        // A width of 0 means layout has not happened yet. Returning true lets this frame draw, and
        // the listener runs again on the next frame.
        if (this.titleView.getWidth() == 0) {
            return true;
        }
        // Removal goes through the container's observer. The same constant is then applied to all
        // three views.
        this.container.getViewTreeObserver().removeOnPreDrawListener(this);
        DimenUtil.applyAlignment(this.titleView, -7092739);
        DimenUtil.applyAlignment(this.subtitleView, -7092739);
        DimenUtil.applyAlignment(this.detailView, -7092739);
        return true;
    }
}
