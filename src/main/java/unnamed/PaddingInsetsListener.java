package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps a bar above the system bars (kind 0, the crop buttons) or the keyboard (kind 6, the
 * chatbot input): bottom padding is the layout's own plus the inset.
 */
public final class PaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int basePadding;
    public final byte kind;

    public PaddingInsetsListener(int basePadding, byte kind) {
        this.basePadding = basePadding;
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int types = WindowInsets.Type.systemBars();
        if (kind == 6) types |= WindowInsets.Type.ime();
        int bottom = insets.getInsets(types).bottom;
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), basePadding + bottom);
        return insets;
    }
}
