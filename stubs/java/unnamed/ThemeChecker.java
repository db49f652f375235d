package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

/** AppCompat's theme check, inlined by R8: throws when the context lacks an AppCompat theme. */
public final class ThemeChecker {
    private ThemeChecker() {
    }

    public static void check(Context context, View view) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
