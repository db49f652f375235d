/*
 * Runs the send task for any editor action the keyboard reports, whatever its actionId, and
 * returns true so the action counts as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/** The keyboard's send action runs the send task. */
public final class EditorActionSender implements TextView.OnEditorActionListener {
    public final Runnable send;

    public EditorActionSender(Runnable send) {
        this.send = send;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        send.run();
        return true;
    }
}
