/*
 * Scales text up by 1.3 and fakes bold in both the draw and measure passes, so the line is laid
 * out at the same size it is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Note heading: larger bold text.
 */
public final class HeadingSpan extends MetricAffectingSpan {
    @Override
    public final void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private static void apply(TextPaint paint) {
        // A 16px size becomes 20.8px.
        paint.setTextSize(paint.getTextSize() * 1.3f);
        paint.setFakeBoldText(true);
    }
}
