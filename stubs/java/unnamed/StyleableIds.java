// Stands for AppCompat's styleable arrays: the seek bar's (thumb, tick mark, tick tint, tick tint mode).
package unnamed;

import com.calraren.algorithms.R;

public final class StyleableIds {
    public static final int[] SEEK_BAR = R.styleable.AppCompatSeekBar;
}
