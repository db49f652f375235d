/*
 * Hides the soft keyboard for the overlay's window, then sets the overlay GONE; kind is stored but
 * onClick never reads it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Closes a search overlay (close button or scrim) and hides the keyboard. */
public final class DismissClickListener implements View.OnClickListener {
    public final byte kind;
    public final View overlay;

    public DismissClickListener(View overlay, byte kind) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        // Uses the overlay's window token, not the clicked view's, so the same listener serves the
        // close button and the scrim.
        InputMethodManager imm = (InputMethodManager) overlay.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(overlay.getWindowToken(), 0);
        }
        overlay.setVisibility(View.GONE);
    }
}
