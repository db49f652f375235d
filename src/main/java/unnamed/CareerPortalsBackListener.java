/*
 * Back button handler for the career portals screen: a click runs the holder's onBack callback,
 * and does nothing when none has been set.
 */
package unnamed;

import android.view.View;

/** Career portals back button (kind 1). */
public final class CareerPortalsBackListener implements View.OnClickListener {
    public final byte kind;
    public final CareerPortalsHolder holder;

    public CareerPortalsBackListener(CareerPortalsHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.onBack != null) holder.onBack.run();
    }
}
