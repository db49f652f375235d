/*
 * ReplacementSpan that draws one glyph from a rasterizer's shared char array in its typeface, in
 * place of the spanned text. getSize measures the span: it scales the glyph's stored width to the
 * paint's font height and caches the result in width and scale. draw then paints an optional
 * background and the glyph. The paint is assembled from any other character styles on the same
 * range. Because draw uses the cached width for the background, getSize must run first; the layout
 * does this by measuring before it draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

public final class FontRasterSpan extends ReplacementSpan {

    /**
     * Reused by every getSize call so measuring does not allocate a new metrics object each time.
     */
    public final Paint.FontMetricsInt fontMetricsCache = new Paint.FontMetricsInt();
    public TextPaint textPaint;
    public final MatchState rasterizer;
    /**
     * Ratio of the font's line height to the glyph's stored height; set by getSize.
     */
    public float scale = 1.0f;
    /**
     * Scaled glyph width in pixels, -1 until getSize has run; draw uses it as the background
     * rectangle's width.
     */
    public short width = -1;

    public FontRasterSpan(MatchState emojiRasterizer) {
        Checks.notNull(emojiRasterizer, "rasterizer cannot be null");
        this.rasterizer = emojiRasterizer;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float startX, int top, int y, int bottom, Paint paint) {
        Object foregroundSpanArr;
        TextPaint textPaint2 = null;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] spans = ((Spanned) charSequence).getSpans(start, end, CharacterStyle.class);
            // A span list holding only this span adds no styling, so it is treated like no spans
            // and the caller's paint is used directly.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                foregroundSpanArr = null;
            } else {
                foregroundSpanArr = spans;
            }
        } else {
            foregroundSpanArr = null;
        }
        if (foregroundSpanArr != null) {
            if (textPaint == null) {
                textPaint = new TextPaint();
            }
            // The styles mutate a private copy, so the caller's paint is left untouched; the copy
            // is kept in a field and reused across draws.
            textPaint.set(paint);
            for (CharacterStyle updateDrawState : (CharacterStyle[]) foregroundSpanArr) {
                updateDrawState.updateDrawState(textPaint);
            }
            textPaint2 = textPaint;
        } else if (paint instanceof TextPaint) {
            textPaint2 = (TextPaint) paint;
        }
        // A nonzero bgColor means a background was requested, so a filled rectangle is drawn from
        // top to bottom across the cached width. The colour and style are restored afterwards
        // because this paint may belong to the caller.
        if (textPaint2 != null && textPaint2.bgColor != 0) {
            float f = ((float) width) + startX;
            int color = textPaint2.getColor();
            Paint.Style style = textPaint2.getStyle();
            textPaint2.setColor(textPaint2.bgColor);
            textPaint2.setStyle(Paint.Style.FILL);
            canvas.drawRect(startX, (float) top, f, (float) bottom, textPaint2);
            textPaint2.setStyle(style);
            textPaint2.setColor(color);
        }
        EmojiRegistry.get();
        float f2 = (float) y;
        Paint drawPaint = textPaint2;
        if (drawPaint == null) {
            drawPaint = paint;
        }
        ActionModeBridge metadata = rasterizer.source;
        Typeface emojiTypeface = (Typeface) metadata.typeface;
        // The typeface is swapped only around drawText and restored afterwards, so the paint's own
        // typeface is not changed for later text.
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(emojiTypeface);
        // Each glyph occupies two chars in the shared array, so glyph index 5 starts at char 10
        // and two chars are drawn.
        int charIndex = rasterizer.index * 2;
        canvas.drawText((char[]) metadata.charArray, charIndex, 2, startX, f2, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetricsCache;
        paint.getFontMetricsInt(fontMetricsInt);
        // Font height in pixels; for example, ascent -32 and descent 8 give 40.
        float f = Math.abs(((float) (fontMetricsInt.descent - fontMetricsInt.ascent)) * 1.0f);
        MatchState emojiRasterizer = this.rasterizer;
        FlatTable heightTable = emojiRasterizer.getTable();
        int heightOffset = heightTable.offset(14);
        // Scale is the font height over the glyph's stored height; for example, 40 / 20 gives 2.0.
        this.scale = f / (float) (heightOffset != 0 ? heightTable.buffer.getShort(heightOffset + heightTable.position) : 0);
        FlatTable heightTable2 = emojiRasterizer.getTable();
        int heightOffset2 = heightTable2.offset(14);
        if (heightOffset2 != 0) {
            heightTable2.buffer.getShort(heightOffset2 + heightTable2.position);
        }
        FlatTable widthTable = emojiRasterizer.getTable();
        int widthOffset = widthTable.offset(12);
        // Stored width times scale, truncated to a short; for example, a stored width of 18 at
        // scale 2.0 gives 36.
        short s = (short) ((int) (((float) (widthOffset != 0 ? widthTable.buffer.getShort(widthOffset + widthTable.position) : 0)) * this.scale));
        this.width = s;
        // The glyph takes on the paint's own line metrics, so the line is as tall as it would be
        // for ordinary text.
        if (fm != null) {
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.top = fontMetricsInt.top;
            fm.bottom = fontMetricsInt.bottom;
        }
        return s;
    }
}
