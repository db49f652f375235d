package unnamed;

import android.view.View;

/**
 * Refreshes the input panel whenever window insets are applied and passes
 * the insets on unchanged.
 */
public final class WindowInsetsListener implements InsetsApplyListener {

    public final InputPanel host;

    public WindowInsetsListener(InputPanel host) {
        this.host = host;
    }

    @Override
    public WindowInsetState onApplyWindowInsets(View v, WindowInsetState insets) {
        // Returning the same insets means nothing is consumed here; this listener only triggers a
        // refresh.
        host.refresh();
        return insets;
    }
}
