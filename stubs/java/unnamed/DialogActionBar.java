// Stands for AppCompat's WindowDecorActionBar in a dialog, over the dialog's platform action bar.
package unnamed;

import android.app.ActionBar;

public final class DialogActionBar {
    public final ActionBar bar;
    public boolean animationEnabled = true;
    public ViewAnimationSet currentAnimation;

    public DialogActionBar(ActionBar bar) {
        this.bar = bar;
    }
}
