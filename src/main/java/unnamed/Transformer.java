/*
 * Serves two roles chosen by constructor: the padding constructor makes a window-insets listener
 * that lifts a view's bottom padding, and the Function constructor wraps a state update that apply
 * passes through.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.function.Function;

/**
 * kind 5 keeps a scroll view's bottom padding above the keyboard and system bars; kind 0 is a
 * state update applied by apply.
 */
public final class Transformer implements OnApplyWindowInsetsListener {
    public final int basePadding;
    public final Function update;
    public final byte kind;

    public Transformer(int basePadding, byte kind) {
        this.basePadding = basePadding;
        // Only the Function constructor sets update, so apply must be called only on instances
        // built that way.
        this.update = null;
        this.kind = kind;
    }

    public Transformer(Function update) {
        this.basePadding = 0;
        this.update = update;
        this.kind = 0;
    }

    public Object apply(Object state) {
        return update.apply(state);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Asking for the keyboard and system bars together yields the larger bottom inset of the
        // two; with basePadding 16, a 48 px navigation bar and an 800 px keyboard, the padding
        // becomes 816.
        Insets bottom = insets.getInsets(WindowInsetsCompat.Type.ime() | WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), basePadding + bottom.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
