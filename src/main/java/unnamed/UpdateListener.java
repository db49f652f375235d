package unnamed;

import android.app.Activity;

/**
 * Kind 6 receives the in-app update check result of a ScreenStack whose first is the activity,
 * and starts the update flow when an update is available (availability 2).
 */
public final class UpdateListener {
    public final ScreenStack owner;
    public final byte kind;

    public UpdateListener(ScreenStack owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.updateAvailability == 2) {
            UpdateManagerFactory.create((Activity) owner.first).startUpdateFlow(info);
        }
    }
}
