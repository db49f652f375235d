package unnamed;

import android.view.View;

/**
 * A click listener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Handles every click by doing nothing, whatever view is passed.
     */
    @Override
    public final void onClick(View view) {
        // Intentionally blank.
    }
}
