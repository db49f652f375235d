package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** Stand-in for Media3's Cue.Builder, with its fields open as the inlined code uses them. */
public class CueBuilder {

    public static final float DIMEN_UNSET = -3.4028235E38f;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;

    public CharSequence text;
    public Bitmap bitmap;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public float line = DIMEN_UNSET;
    public int lineType = TYPE_UNSET;
    public int lineAnchor = TYPE_UNSET;
    public float position = DIMEN_UNSET;
    public int positionAnchor = TYPE_UNSET;
    public int textSizeType = TYPE_UNSET;
    public float textSize = DIMEN_UNSET;
    public float size = DIMEN_UNSET;
    public float bitmapHeight = DIMEN_UNSET;
    public int verticalType = TYPE_UNSET;
    public float shearDegrees;
    public int zIndex;

    void copyFrom(CueEntry cue) {
        text = cue.text;
        bitmap = cue.bitmap;
        textAlignment = cue.textAlignment;
        multiRowAlignment = cue.multiRowAlignment;
        line = cue.line;
        lineType = cue.lineType;
        lineAnchor = cue.lineAnchor;
        position = cue.position;
        positionAnchor = cue.positionAnchor;
        textSizeType = cue.textSizeType;
        textSize = cue.textSize;
        size = cue.size;
        bitmapHeight = cue.bitmapHeight;
        verticalType = cue.verticalType;
        shearDegrees = cue.shearDegrees;
        zIndex = cue.zIndex;
    }

    /**
     * Media3's Cue.Builder also passes a window color and its set flag into the cue; this stub has
     * neither, so no cue built here carries a window color.
     */
    public CueEntry build() {
        return new CueEntry(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                positionAnchor, textSizeType, textSize, size, bitmapHeight, verticalType, shearDegrees, zIndex);
    }
}
