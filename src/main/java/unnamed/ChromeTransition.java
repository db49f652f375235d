package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The compact playback layout: the moved controls leave the primary row for the secondary row.
 * MainHost.hide puts them back.
 */
public final class ChromeTransition {
    public final Activity activity;
    public final ControlsLayout layout;
    public final ArrayList<View> addedViews = new ArrayList<>();
    public ImageView overlayIcon;
    public boolean active;
    public boolean seekRelocated;

    public ChromeTransition(Activity activity, ControlsLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public final void enter() {
        if (active) return;
        active = true;
        ViewGroup from = (ViewGroup) layout.primaryRow;
        ViewGroup to = (ViewGroup) layout.secondaryRow;
        from.removeView(layout.movedControl);
        to.addView(layout.movedControl);
        if (layout.extraControl != null) {
            from.removeView(layout.extraControl);
            to.addView(layout.extraControl);
        }
        refreshControls();
    }

    /**
     * The secondary row shows while any control in it is visible.
     */
    public final void refreshControls() {
        ViewGroup row = (ViewGroup) layout.secondaryRow;
        boolean any = false;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).getVisibility() == View.VISIBLE) any = true;
        }
        row.setVisibility(any ? View.VISIBLE : View.GONE);
    }
}
