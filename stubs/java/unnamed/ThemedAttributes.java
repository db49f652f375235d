// Stands for AppCompat's TintTypedArray, as a thin layer over the real one.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

public final class ThemedAttributes {
    public final TintTypedArray tint;
    public final TypedArray typedArray;

    public ThemedAttributes(TintTypedArray tint) {
        this.tint = tint;
        this.typedArray = tint.getWrappedTypeArray();
    }

    public static ThemedAttributes obtain(Context context, AttributeSet attrs, int[] ids, int defStyleAttr) {
        // Fixes defStyleRes at 0, though TintTypedArray takes it as an argument, so no default
        // style resource applies.
        return new ThemedAttributes(TintTypedArray.obtainStyledAttributes(context, attrs, ids, defStyleAttr, 0));
    }

    public Drawable getDrawableIfKnown(int index) {
        return tint.getDrawableIfKnown(index);
    }

    public Drawable getDrawable(int index) {
        return tint.getDrawable(index);
    }

    public ColorStateList getColorStateList(int index) {
        return tint.getColorStateList(index);
    }

    public void recycle() {
        tint.recycle();
    }
}
