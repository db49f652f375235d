/*
 * Builds and shows the dialog in a single call; the only state it keeps is the action held by the
 * Upgrade listener until the positive button is pressed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.calraren.algorithms.R;

/** The "Pro feature" dialog: Upgrade runs the given action, Not now closes it. */
public final class ProDialogs {
    private ProDialogs() {
    }

    /**
     * The negative button has no listener, so Not now only closes the dialog; onUpgrade must not
     * be null because the click runs it directly.
     */
    public static void showLocked(Context context, String title, String message, Runnable onUpgrade) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.not_now, null)
                .setPositiveButton(R.string.upgrade, new Upgrade(onUpgrade))
                .show();
    }

    /**
     * Adapts a Runnable to the dialog click interface and ignores which button was pressed.
     */
    public static final class Upgrade implements DialogInterface.OnClickListener {
        public final Runnable action;

        public Upgrade(Runnable action) {
            this.action = action;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            action.run();
        }
    }
}
