package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** Stand-in for the older player's Cue, which also carries a window colour. */
public final class LegacyCueEntry extends CueEntry {

    public final boolean windowColorSet;
    public final int windowColor;

    public LegacyCueEntry(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment,
            Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor,
            int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees, int zIndex) {
        super(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor,
                textSizeType, textSize, size, bitmapHeight, verticalType, shearDegrees, zIndex);
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
    }

    @Override
    public CueBuilder buildUpon() {
        LegacyCueBuilder builder = new LegacyCueBuilder();
        builder.copyFrom(this);
        builder.windowColorSet = windowColorSet;
        builder.windowColor = windowColor;
        return builder;
    }
}
