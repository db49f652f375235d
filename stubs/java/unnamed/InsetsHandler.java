package unnamed;
// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener (insets plus initial padding).

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsHandler {
    WindowInsetsCompat onApply(View view, WindowInsetsCompat insets, ViewPadding padding);
}
