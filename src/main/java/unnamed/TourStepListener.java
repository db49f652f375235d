package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Runs when the user leaves a first-run tour step. The step's own action runs first. Leaving the
 * last step records the tour as completed, so isFirstTimeTour is false from then on, and scrolls
 * the tour's container back to the top.
 */
public final class TourStepListener implements Runnable {
    public final ScreenHelper owner;
    public final int step;
    public final boolean last;
    public final Runnable action;
    public final ViewGroup container;

    public TourStepListener(ScreenHelper owner, int step, boolean last, Runnable action, ViewGroup container) {
        this.owner = owner;
        this.step = step;
        this.last = last;
        this.action = action;
        this.container = container;
    }

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
        if (last) {
            Context context = (Context) owner.first;
            context.getSharedPreferences("dsalgo_prefs", 0).edit().putBoolean("first_time_tour_completed", true).apply();
            if (container != null) {
                container.scrollTo(0, 0);
            }
        }
    }
}
