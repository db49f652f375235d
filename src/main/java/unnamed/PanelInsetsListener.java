/*
 * Pads the prep search panel by the combined system bar and keyboard insets plus a fixed margin on
 * every dispatch, and returns the insets unconsumed.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps the prep search panel clear of the status bar, navigation bar and keyboard. */
public final class PanelInsetsListener implements OnApplyWindowInsetsListener {
    public final int padding;
    public final PrepSearchController controller;

    public PanelInsetsListener(int padding, PrepSearchController controller) {
        this.padding = padding;
        this.controller = controller;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
        // The panel is read from the controller on each dispatch, so controller.panelView must be
        // set before the first insets arrive.
        View panel = controller.panelView;
        panel.setPadding(panel.getPaddingLeft(), bars.top + padding, panel.getPaddingRight(), bars.bottom + padding);
        return insets;
    }
}
