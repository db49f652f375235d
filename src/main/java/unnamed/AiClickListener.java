/*
 * Handles clicks on the AI screen for one of two kinds fixed at construction: kind 0 runs the
 * Runnable in screen.target if one is set, and any other kind opens the plans with screen.source.
 */
package unnamed;

import android.view.View;

/** AI screen clicks: 0 goes back, 1 opens the subscription plans. */
public final class AiClickListener implements View.OnClickListener {
    public final byte kind;
    public final AppScreenController screen;

    public AiClickListener(AppScreenController screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            Runnable back = (Runnable) screen.target;
            if (back != null) back.run();
        } else {
            PremiumGate.openPlans((AppContext) screen.source);
        }
    }
}
