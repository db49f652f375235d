package unnamed;

import android.view.View;

// Stands for AndroidX's OnApplyWindowInsetsListener.
public interface oj2 {
    l32 l(View view, l32 insets);
}
