package unnamed;

import android.view.View;

/** AndroidX's OnApplyWindowInsetsListener, inlined by R8 with its own insets type. */
public interface InsetsApplyListener {
    WindowInsetState onApplyWindowInsets(View v, WindowInsetState insets);
}
