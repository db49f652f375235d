package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** AndroidX's ViewCompat.setOnApplyWindowInsetsListener, inlined by R8. */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    /**
     * Requests insets right after setting the listener, which
     * ViewCompat.setOnApplyWindowInsetsListener does not do itself.
     */
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener == null ? null
                : (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsets(insets)).impl);
    }

    public static void setOnApplyWindowInsetsListener(View view, InsetsApplyListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener == null ? null
                : (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetState(insets)).insets);
    }

    public static void attach(View view, View.OnApplyWindowInsetsListener listener) {
        setOnApplyWindowInsetsListener(view, listener);
    }
}
