/*
 * Adds tick marks and thumb styling to a StyledSeekBar from its SeekBar styleable attributes.
 * applyDrawableAttrs reads the thumb, the tick drawable, the tick tint and the tint mode, attaches
 * the tick drawable to the bar and tints it. drawTickMarks paints one tick at each step across the
 * bar's padded width. The two has-flags record which tint attributes were present, so applyTint
 * changes only what the layout set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.calraren.algorithms.R;

public final class SeekBarTickHelper extends ProgressRepository {
    public ColorStateList tickTint = null;
    public PorterDuff.Mode tickTintMode = null;
    public Drawable tickMark;
    public final StyledSeekBar seekBar;
    public boolean hasTintMode = false;
    public boolean hasTint = false;

    public SeekBarTickHelper(StyledSeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void applyDrawableAttrs(AttributeSet attrs, int defStyleAttr) {
        // R.attr.seekBarStyle is used as the default style both here and in the reads below,
        // whatever defStyleAttr is passed.
        super.applyDrawableAttrs(attrs, R.attr.seekBarStyle);

        final StyledSeekBar seekBar = this.seekBar;
        final Context context = seekBar.getContext();
        final ThemedAttributes styled = ThemedAttributes.obtain(context, attrs, StyleableIds.SEEK_BAR, R.attr.seekBarStyle);
        final TypedArray attributes = (TypedArray) styled.typedArray;
        ViewCompat.saveAttributeDataForStyleable(seekBar, seekBar.getContext(), StyleableIds.SEEK_BAR, attrs, (TypedArray) styled.typedArray, R.attr.seekBarStyle, 0);

        final Drawable thumb = styled.getDrawableIfKnown(0);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }

        final Drawable tickMark = styled.getDrawable(1);
        // The old tick drawable's callback is detached before the swap, so it can no longer
        // invalidate the seek bar.
        if (this.tickMark != null) {
            this.tickMark.setCallback(null);
        }
        this.tickMark = tickMark;
        if (tickMark != null) {
            // The callback lets the drawable request redraws, and copying the layout direction and
            // state keeps it in step with the bar.
            tickMark.setCallback(seekBar);
            tickMark.setLayoutDirection(seekBar.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
            // This tints with the values held before the tint attributes below are read; the
            // applyTint at the end applies the newly read ones.
            applyTint();
        }
        seekBar.invalidate();

        if (attributes.hasValue(3)) {
            // The current mode is passed in as the fallback for the mapping.
            this.tickTintMode = TintModes.fromAttributeValue(
                    attributes.getInt(3, -1),
                    this.tickTintMode
            );
            this.hasTintMode = true;
        }

        if (attributes.hasValue(2)) {
            this.tickTint = styled.getColorStateList(2);
            this.hasTint = true;
        }

        // Recycled before the final applyTint, which uses only fields already copied out of the
        // array.
        styled.recycle();
        applyTint();
    }

    public final void applyTint() {
        final Drawable tickMark = this.tickMark;

        if (tickMark != null) {
            if (hasTint || hasTintMode) {
                // Mutating first keeps the tint from reaching other drawables that share the same
                // constant state.
                this.tickMark = tickMark.mutate();
                if (hasTint) {
                    this.tickMark.setTintList(tickTint);
                }
                if (hasTintMode) {
                    this.tickMark.setTintMode(tickTintMode);
                }
                if (this.tickMark.isStateful()) {
                    this.tickMark.setState(seekBar.getDrawableState());
                }
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (tickMark != null) {
            final StyledSeekBar seekBar = this.seekBar;
            final int count = seekBar.getMax();
            // Ticks are drawn only when max is above 1.
            if (count > 1) {
                final int w = tickMark.getIntrinsicWidth();
                final int h = tickMark.getIntrinsicHeight();
                // An intrinsic size of -1 gives a half-size of 1, which makes a 2x2 box; an 8x8
                // drawable gets bounds from -4 to 4, centered on the origin.
                final int halfW = w >= 0 ? w / 2 : 1;
                final int halfH = h >= 0 ? h / 2 : 1;
                tickMark.setBounds(-halfW, -halfH, halfW, halfH);
                // The padded width is split into max intervals, and max+1 ticks are drawn, one at
                // each end. For example, a content width of 300 with max 4 gives a spacing of 75
                // and ticks at 0, 75, 150, 225 and 300.
                final float spacing = ((float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight())) / count;
                final int saveCount = canvas.save();
                // Drawing starts at the left padding, centered vertically.
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int i = 0; i <= count; i++) {
                    tickMark.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
