package unnamed;

import android.app.Activity;

/** The banner ad slot's helpers: request setup, ads initialization and the activity with its banner view. */
public final class BannerHolder {
    public final Object requestHelper = new AdRequestHelper();
    public final Object slotController = new AdSlotController();
    public final Object screenHelper;

    public BannerHolder(Activity activity) {
        this.screenHelper = new ScreenHelper(activity, null);
    }
}
