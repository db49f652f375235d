package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

// Stand-in for Play's in-app update manager: no store is reachable here, so it always answers "no update available".
public final class UpdateManagerFactory {
    public final Activity activity;

    private UpdateManagerFactory(Activity activity) {
        this.activity = activity;
    }

    public static UpdateManagerFactory create(Activity activity) {
        return new UpdateManagerFactory(activity);
    }

    public UpdateTask getAppUpdateInfo() {
        return new UpdateTask(new AppUpdateInfo(1, 0));
    }

    /** Opens the app's store listing, where the update is installed. */
    public void startUpdateFlow(AppUpdateInfo info) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            Logs.warn("UpdateManager", "No store to open: " + e.getMessage());
        }
    }
}
