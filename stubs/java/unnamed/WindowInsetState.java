package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** AndroidX's WindowInsetsCompat as R8 left it: wraps the real insets. */
public final class WindowInsetState {
    public final WindowInsetsCompat insets;

    public WindowInsetState(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
