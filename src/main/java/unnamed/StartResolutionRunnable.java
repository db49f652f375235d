/*
 * Wraps a resolution intent and the GoogleApiActivity that should start it, so the resolution step
 * can run later as a pending task.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class StartResolutionRunnable extends PendingTask {
    public final GoogleApiActivity activity;
    public final Intent intent;

    public StartResolutionRunnable(Intent intent, GoogleApiActivity googleApiActivity) {
        this.intent = intent;
        this.activity = googleApiActivity;
    }

    @Override
    public final void startResolution() {
        Intent intent = this.intent;
        // A null intent leaves nothing to start. Otherwise the result returns to the activity's
        // onActivityResult under request code 2.
        if (intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
