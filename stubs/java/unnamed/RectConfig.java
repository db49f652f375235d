// Stands for AndroidX core's WindowInsetsCompat as its builder reads it: insets and bounding rects per
// type mask, from the platform WindowInsets (none for the empty default).
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.Collections;
import java.util.List;

public final class RectConfig {
    public final RectConfig rectSource = this;
    public final WindowInsets insets;

    public RectConfig() {
        this(null);
    }

    public RectConfig(WindowInsets insets) {
        this.insets = insets;
    }

    public List<Rect> innerRectsFor(int type) {
        return insets == null ? Collections.emptyList() : insets.getBoundingRects(type);
    }

    public List<Rect> outerRectsFor(int type) {
        return insets == null ? Collections.emptyList() : insets.getBoundingRectsIgnoringVisibility(type);
    }

    public DetectState stateFor(int type) {
        if (insets == null) {
            return DetectState.NONE;
        }
        Insets i = insets.getInsets(type);
        return new DetectState(i.left, i.top, i.right, i.bottom);
    }
}
