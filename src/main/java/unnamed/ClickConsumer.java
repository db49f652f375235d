package unnamed;

import android.view.View;

/**
 * Set on the what's-new banner so a tap on the banner itself is taken by it and does not reach
 * the home content underneath; only its OK button acts.
 */
public final class ClickConsumer implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        v.playSoundEffect(android.view.SoundEffectConstants.CLICK);
    }
}
