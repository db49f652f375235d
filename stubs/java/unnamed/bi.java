package unnamed;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Stands for Material's BottomSheetDialog edge-to-edge callback: once the sheet reaches the status bar, it is
// padded by the top inset so its content stays below the bar.
public final class bi extends BottomSheetBehavior.BottomSheetCallback {
    public final View sheet;
    public final l32 insets;
    public Window window;

    public bi(View sheet, l32 insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    public void e(Window window) {
        this.window = window;
        pad(sheet);
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        pad(bottomSheet);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        pad(bottomSheet);
    }

    private void pad(View view) {
        if (view == null) {
            return;
        }
        int top = insets.top();
        int padding = view.getTop() < top ? top - view.getTop() : 0;
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }
}
