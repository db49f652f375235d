package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calraren.dsalgo.MainActivity;

/**
 * Makes a view on first use. Kind 1 makes the root overlay of a kind-19 ScreenStack: a
 * full-screen layer over the whole window that takes every touch, so nothing below reacts while
 * it is shown.
 */
public final class ViewProvider {
    public final ScreenStack owner;
    public final byte kind;

    public ViewProvider(ScreenStack owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public View create() {
        MainActivity activity = (MainActivity) owner.first;
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setBackgroundColor(activity.getColor(com.calraren.algorithms.R.color.root_overlay_scrim));
        overlay.setClickable(true);
        overlay.setFocusable(true);
        return overlay;
    }
}
