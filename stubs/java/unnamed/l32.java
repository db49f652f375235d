package unnamed;

import androidx.core.view.WindowInsetsCompat;

// Stands for AndroidX's WindowInsetsCompat, over the real one.
public final class l32 {
    public final WindowInsetsCompat insets;

    public l32(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int top() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
    }
}
