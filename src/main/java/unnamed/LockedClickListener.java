package unnamed;

import android.view.View;

/**
 * A locked recording's row (kind 0) or button (kind 1): runs the lock action (the Pro prompt).
 */
public final class LockedClickListener implements View.OnClickListener {
    public final Runnable action;
    public final byte kind;

    public LockedClickListener(Runnable action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        action.run();
    }
}
