/*
 * Shows a one-button rename notice on the recorder's activity when run.
 */
package unnamed;

import android.app.AlertDialog;

import com.calraren.algorithms.R;

// Tells the user once that the app has a new name.
public final class RebrandDialogTask implements Runnable {
    public final WebViewRecorder recorder;
    public final byte kind;

    public RebrandDialogTask(WebViewRecorder recorder, byte kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The dialog is skipped when the activity is already finishing, since it could not be
        // shown on a closing window.
        if (recorder.activity.isFinishing()) return;
        new AlertDialog.Builder(recorder.activity)
                .setTitle(R.string.rebrand_dialog_title)
                .setMessage(R.string.rebrand_dialog_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
