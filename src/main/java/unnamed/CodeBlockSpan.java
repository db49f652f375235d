package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

/**
 * Inline code: monospace text on a rounded background.
 */
public final class CodeBlockSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final int textColor;
    public final float padding;
    public final float radius;

    public CodeBlockSpan(Context context, int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        float density = context.getResources().getDisplayMetrics().density;
        this.padding = 4 * density;
        this.radius = 4 * density;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Typeface previous = paint.getTypeface();
        paint.setTypeface(Typeface.MONOSPACE);
        float width = paint.measureText(text, start, end);
        paint.setTypeface(previous);
        if (fm != null) paint.getFontMetricsInt(fm);
        return Math.round(width + 2 * padding);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Typeface previous = paint.getTypeface();
        int previousColor = paint.getColor();
        paint.setTypeface(Typeface.MONOSPACE);
        float width = paint.measureText(text, start, end);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + width + 2 * padding, bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setTypeface(previous);
        paint.setColor(previousColor);
    }
}
