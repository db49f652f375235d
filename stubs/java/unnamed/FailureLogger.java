package unnamed;

import android.util.Log;

// Stands for the Play task failure listener; kind 7 logs a failed update check at debug level.
public final class FailureLogger {
    public final byte kind;

    public FailureLogger(byte kind) {
        this.kind = kind;
    }

    public void onFailure(Exception e) {
        Log.d("UpdateManager", "App update check failed: " + e.getMessage());
    }
}
