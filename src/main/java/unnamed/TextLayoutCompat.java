package unnamed;

import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.TextView;

/**
 * Helper for text view features that differ between API levels.
 */
public abstract class TextLayoutCompat {

    /**
     * Create a params object from an existing TextView.
     */
    public static TextLayoutParams createParams(TextView textView) {
        // From API 28 the platform derives the params; below that they are built from the view's
        // paint and settings.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            return new TextLayoutParams(PlatformApi28.textMetricsParams(textView));
        } else {
            // Copied so later changes to the view's paint don't alter these params.
            final TextPaint textPaint = new TextPaint(textView.getPaint());
            // Default heuristic, also kept for textDirection 6.
            TextDirectionHeuristic textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            final int breakStrategy = textView.getBreakStrategy();
            final int hyphenationFrequency = textView.getHyphenationFrequency();

            // Password text is always laid out left to right.
            if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                textDir = TextDirectionHeuristics.LTR;
            } else if (sdkInt >= 28 && (textView.getInputType() & 0xf) == 3) {
                // Phone number input: direction follows the locale's digits.
                byte directionality = Character.getDirectionality(
                        PlatformApi28.digitStrings(DecimalFormatSymbols.getInstance(textView.getTextLocale()))[0]
                                .codePointAt(0));
                textDir = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                boolean rtlLayout = textView.getLayoutDirection() == 1;
                // Values follow View.TEXT_DIRECTION_*: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6
                // first-strong LTR, 7 first-strong RTL.
                switch (textView.getTextDirection()) {
                    case 2:
                        textDir = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        textDir = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        textDir = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        textDir = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        break;
                    case 7:
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    // Inherit and plain first-strong fall back on the layout direction, so RTL
                    // layouts get first-strong RTL.
                    default:
                        if (rtlLayout) {
                            textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            }

            return new TextLayoutParams(
                textPaint,
                textDir,
                breakStrategy,
                hyphenationFrequency);
        }
    }

    /**
     * Sets the line spacing for this TextView.
     *
     * @param lineHeight line height in pixels
     */
    public static void setLineHeightCompat(TextView tv, int lineHeight) {
        // Negative heights are rejected. Extra spacing is the gap to the font's own line height:
        // height 19 with target 24 adds 5 px. An equal value leaves spacing untouched.
        if (lineHeight >= 0) {
            int oldLineHeight = tv.getPaint().getFontMetricsInt(null);
            if (lineHeight != oldLineHeight) {
                tv.setLineSpacing(lineHeight - oldLineHeight, 1f);
            }
        } else {
            Logger3.raiseIllegalArgument();
        }
    }

    /**
     * Wraps the callback on API 26 and 27 so that it is associated with the text view.
     * @param callback callback to be wrapped.
     * @param textView {@link TextView} to be associated from the ActionMode callback.
     * @return Wrapped {@link android.view.ActionMode.Callback} instance. Could be the same instance as given.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        // Wrapped only on API 26 and 27 and never twice; null passes through unchanged.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && !(callback instanceof WrappedActionModeCallback) && callback != null) {
            return new WrappedActionModeCallback(callback, textView);
        } else {
            return callback;
        }
    }

    /**
     * Returns original {@link android.view.ActionMode.Callback} instance that was used to create wrapped callback.
     * @param callback {@link android.view.ActionMode.Callback} that was returned by {@link #wrapCallback}.
     * @return original {@link android.view.ActionMode.Callback} instance that is used to create wrapped callback.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        // Anything not made by wrapCallback comes back as given.
        if (callback instanceof WrappedActionModeCallback && Build.VERSION.SDK_INT >= 26) {
            return ((WrappedActionModeCallback) callback).wrapped;
        } else {
            return callback;
        }
    }

    /**
     * Sets the height of the first baseline to {@code firstBaselineToTopHeight}.
     *
     * @param firstBaselineToTopHeight distance from first baseline to top
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {

        if (firstBaselineToTopHeight >= 0) {
            if (Build.VERSION.SDK_INT >= 28) {
                PlatformApi28.setFirstBaselineToTopHeight(textView, firstBaselineToTopHeight);
            } else {
                Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
                // top and ascent are negative, above the baseline; with font padding the taller
                // top is used.
                int fontMetricsTop = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;

                // Top padding = target + top: target 30 with top −22 gives 8 px. A target within
                // the font's own height leaves padding alone.
                if (firstBaselineToTopHeight > Math.abs(fontMetricsTop)) {
                    textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + fontMetricsTop,
                            textView.getPaddingRight(), textView.getPaddingBottom());
                }
            }
        } else {
            Logger3.raiseIllegalArgument();
        }
    }

    /**
     * Sets the distance between the bottom of the text and the last line's baseline.
     *
     * @param lastBaselineToBottomHeight distance from last baseline to bottom
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {

        if (lastBaselineToBottomHeight >= 0) {
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            // bottom and descent are positive, below the baseline.
            int fontMetricsBottom = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;

            // Bottom padding = target − bottom: target 20 with descent 6 gives 14 px. Smaller
            // targets leave padding as is.
            if (lastBaselineToBottomHeight > Math.abs(fontMetricsBottom)) {
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(),
                        lastBaselineToBottomHeight - fontMetricsBottom);
            }
        } else {
            Logger3.raiseIllegalArgument();
        }
    }
}
