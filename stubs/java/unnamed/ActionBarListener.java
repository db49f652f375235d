/*
 * Hides the action mode view when its fade ends, whatever kind was given, as AppCompat's one
 * fade-out listener does.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

// Stands for AppCompat's fade-out listener of an action mode: kind 2 hides the mode view when the fade ends.
public final class ActionBarListener extends AnimatorListenerAdapter {
    public final ScreenHelper owner;
    public final byte kind;

    public ActionBarListener(ScreenHelper owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ActionBarState state = (ActionBarState) owner.second;
        View modeView = (View) state.actionModeView;
        modeView.setVisibility(View.GONE);
        if (state.actionModePopup != null) {
            ((PopupWindow) state.actionModePopup).dismiss();
        } else if (modeView.getParent() instanceof View) {
            ((View) modeView.getParent()).requestApplyInsets();
        }
        if (modeView instanceof ViewGroup) {
            ((ViewGroup) modeView).removeAllViews();
        }
        state.fadeAnimation.setListener(null);
        state.fadeAnimation = null;
        ((View) state.subDecor).requestApplyInsets();
    }
}
