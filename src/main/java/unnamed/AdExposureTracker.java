/*
 * Tracks whether one ad unit is on screen and logs a begin or end exposure event through the
 * shared ad event reporter whenever that state actually changes. Visibility callbacks feed
 * setExposed, which compares against the stored flag under a lock, so repeated states log nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AdExposureTracker implements VisibilityChangeListener {
    public final Context appContext;
    public final String adUnitId;
    public final Object lock;
    public boolean exposed;

    public AdExposureTracker(Context context, String adUnitId) {
        // Falls back to the given context when getApplicationContext returns null.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.adUnitId = adUnitId;
        this.exposed = false;
        this.lock = new Object();
    }

    @Override
    public final void onVisibilityChanged(VisibilityState state) {
        setExposed(state.visible);
    }

    public final void setExposed(boolean exposed) {
        AppGlobals globals = AppGlobals.instance;
        // Checked before taking the lock: while the reporter is disabled the stored flag is left
        // untouched, so the next enabled call still sees a change.
        if (!globals.adEventReporter.isEnabled(this.appContext)) return;
        synchronized (this.lock) {
            if (this.exposed == exposed) return;
            this.exposed = exposed;
            String adUnitId = this.adUnitId;
            // The flag has already been updated, so an empty ad unit id records the state but logs
            // nothing.
            if (TextUtils.isEmpty(adUnitId)) return;
            if (!this.exposed) {
                if (globals.adEventReporter.isEnabled(this.appContext)) {
                    globals.adEventReporter.logAdUnitEvent(this.appContext, adUnitId, "endAdUnitExposure");
                }
            } else if (globals.adEventReporter.isEnabled(this.appContext)) {
                globals.adEventReporter.logAdUnitEvent(this.appContext, adUnitId, "beginAdUnitExposure");
            }
        }
    }
}
