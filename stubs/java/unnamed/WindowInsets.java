package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** AndroidX's WindowInsetsCompat as R8 left it: the real insets are its impl. */
public final class WindowInsets {
    public final WindowInsetsCompat impl;

    public WindowInsets(WindowInsetsCompat impl) {
        this.impl = impl;
    }
}
