/*
 * On any focus change of the watched view, gaining or losing, asks the challenge header holder to
 * update its pro overlay.
 */
package unnamed;

import android.view.View;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final ChallengeHeaderHolder holder;

    public SearchFocusListener(ChallengeHeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        holder.updateProOverlay();
    }
}
