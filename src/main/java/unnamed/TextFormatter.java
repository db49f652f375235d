package unnamed;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Formatting helpers for rich text in an EditText: styles, highlights and lists.
 */
public abstract class TextFormatter {

    /**
     * Apply one style over [start,end) by its JSON name + attrs. Unknown names
     * add nothing.
     */
    public static void applyStyle(Editable editable, int start, int end,
                                  String style, JSONObject attrs) {
        // Names are case-sensitive, and a null style throws from the switch. attrs is read only
        // for highlight, which falls back to opaque yellow when it has no color.
        switch (style) {
            case "italic":
                editable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "strike":
                editable.setSpan(new StrikethroughSpan(), start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "highlight":
                editable.setSpan(new BackgroundColorSpan(attrs.optInt("color", 0xFFFFFF00)), start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "heading":
                editable.setSpan(new HeadingSpan(), start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "boldItalic":
                editable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "underline":
                editable.setSpan(new UnderlineSpan(), start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "bold":
                editable.setSpan(new StyleSpan(Typeface.BOLD), start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                break;
        }
    }

    /**
     * [lineStart, lineEnd) covering the lines that the current selection touches.
     * For a collapsed cursor this is just that line.
     */
    public static int[] selectionLines(EditText editor) {
        Editable e = editor.getText();
        // A missing selection reports -1, which is clamped to 0 here; the min and max that follow
        // then cover a backward drag.
        int s = Math.max(0, editor.getSelectionStart());
        int f = Math.max(0, editor.getSelectionEnd());
        int selStart = Math.min(s, f);
        int selEnd = Math.max(s, f);

        int lineStart = selStart;
        // Scan back to just after the previous newline and forward to the next one, exclusive. For
        // "ab\ncd" with the cursor at 4 the result is [3,5).
        while (lineStart > 0 && e.charAt(lineStart - 1) != '\n') {
            lineStart--;
        }
        int lineEnd = selEnd;
        while (lineEnd < e.length() && e.charAt(lineEnd) != '\n') {
            lineEnd++;
        }
        return new int[]{lineStart, lineEnd};
    }

    /**
     * Remove only BackgroundColorSpans (highlights) intersecting
     * [selStart,selEnd). Each span is trimmed to the un-selected remainders
     * (preserving color) instead of being deleted wholesale.
     */
    public static void clearHighlights(Editable e, int selStart, int selEnd) {
        // Example: a highlight over [2,10) cleared over [4,6) leaves [2,4) and [6,10) in the same
        // color. Spans lying fully inside the range simply disappear.
        for (BackgroundColorSpan span : e.getSpans(selStart, selEnd, BackgroundColorSpan.class)) {
            int spanStart = e.getSpanStart(span);
            int spanEnd = e.getSpanEnd(span);
            int color = span.getBackgroundColor();
            e.removeSpan(span);
            if (spanStart < selStart) {
                e.setSpan(new BackgroundColorSpan(color), spanStart, selStart, SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > selEnd) {
                e.setSpan(new BackgroundColorSpan(color), selEnd, spanEnd, SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Character offsets of the current non-empty selection, or null if there is none
     * (or the view is null). Offsets are normalized so start <= end.
     */
    public static int[] selectionRange(EditText editText) {
        if (editText == null) {
            return null;
        }
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(0, editText.getSelectionEnd());
        if (start > end) {
            int tmp = start;
            start = end;
            end = tmp;
        }
        if (start == end) {
            return null;
        }
        return new int[]{start, end};
    }

    /**
     * Set a filled circle of the given color as the button background and
     * attach a click listener for that color.
     */
    public static void styleColorButton(View button, int color,
                                        EditText editText) {
        if (button == null) {
            return;
        }
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        button.setBackground(dot);

        button.setOnClickListener(new ClickHandler3(editText, color, (byte) 0));
    }

    /**
     * Toggle bold (Typeface.BOLD) or italic (Typeface.ITALIC) over the
     * selection. If every character already has this style (or Typeface.BOLD_ITALIC)
     * the requested style is cleared; otherwise the whole range gets it.
     * A Typeface.BOLD_ITALIC span is split on removal so the other style survives.
     * No selection (collapsed cursor) → no-op.
     */
    public static void toggleStyle(EditText editText, int style) {
        int[] range = selectionRange(editText);
        if (range == null) {
            return;
        }
        Editable e = editText.getText();
        int start = range[0];
        int end = range[1];

        boolean allStyled = true;
        // This checks one character at a time, so a single unstyled character anywhere in the
        // range makes the toggle apply instead of clear.
        for (int i = start; i < end; i++) {
            boolean has = false;
            for (StyleSpan s : e.getSpans(i, i + 1, StyleSpan.class)) {
                int cur = s.getStyle();
                // 3 is Typeface.BOLD_ITALIC, which counts as carrying either bold or italic.
                if (cur == style || cur == 3) {
                    has = true;
                    break;
                }
            }
            if (!has) {
                allStyled = false;
                break;
            }
        }

        if (allStyled) {
            for (StyleSpan s : e.getSpans(start, end, StyleSpan.class)) {
                int cur = s.getStyle();
                if (cur != style && cur != 3) {
                    continue;
                }
                int spanStart = e.getSpanStart(s);
                int spanEnd = e.getSpanEnd(s);
                e.removeSpan(s);
                // Parts of a span outside the selection are re-created, so only the selected range
                // loses the style.
                if (spanStart < start) {
                    e.setSpan(new StyleSpan(cur), spanStart, start, SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (spanEnd > end) {
                    e.setSpan(new StyleSpan(cur), end, spanEnd, SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (cur == 3) {
                    // The caller's style is expected to be 1 or 2, and the other one is kept.
                    // Example: bold-italic over [0,10) with bold toggled on [3,6) leaves
                    // bold-italic [0,3) and [6,10) plus italic [3,6).
                    int keep = (style == 1) ? 2 : 1;
                    int keepStart = Math.max(spanStart, start);
                    int keepEnd = Math.min(spanEnd, end);
                    e.setSpan(new StyleSpan(keep), keepStart, keepEnd, SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            // Existing spans are left in place, and the new one stacks over them.
            e.setSpan(new StyleSpan(style), range[0], range[1], SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Serialize one span as start, end, style name and, for highlights, color.
     */
    public static JSONObject spanToJson(Editable e, CharacterStyle span,
                                        String style, int color) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("start", e.getSpanStart(span));
        o.put("end", e.getSpanEnd(span));
        o.put("style", style);
        if ("highlight".equals(style)) {
            o.put("color", color);
        }
        return o;
    }

    /**
     * Toggle a bulleted/numbered list across the multi-line selection. If every
     * non-empty touched line is already in that list, remove it; otherwise prefix
     * every non-empty line. Numbered items count 1..n.
     * bulleted==true → bullet ("•"); else numbered ("N.").
     */
    public static void toggleList(EditText editText, boolean bulleted) {
        if (editText == null) {
            return;
        }
        int[] lines = selectionLines(editText);
        Editable e = editText.getText();
        String block = e.subSequence(lines[0], lines[1]).toString();
        // Limit -1 keeps trailing empty strings, so "a\n" splits into ["a", ""] and the rejoined
        // block keeps its newline count.
        String[] arr = block.split("\n", -1);

        boolean allInList = true;
        for (String l : arr) {
            if (l.isEmpty()) {
                continue;
            }
            // Numbered lines need digits, a dot and whitespace, as in "3. x". Empty lines never
            // decide the result. A block of only empty lines counts as all in the list, so removal
            // then changes nothing.
            boolean match = bulleted ? l.startsWith("• ") : l.matches("^\\d+\\.\\s.*");
            if (!match) {
                allInList = false;
                break;
            }
        }

        StringBuilder out = new StringBuilder();
        int n = 1;
        for (int i = 0; i < arr.length; i++) {
            String l = arr[i];
            if (allInList) {
                l = bulleted ? (l.startsWith("• ") ? l.substring(2) : l)
                        : l.replaceFirst("^\\d+\\.\\s", "");
            } else if (!l.isEmpty()) {
                // n advances only on non-empty lines, so blank lines take no number: "a", "", "b"
                // become "1. a", "", "2. b".
                l = bulleted ? ("• " + l) : ((n++) + ". " + l);
            }
            out.append(l);
            if (i < arr.length - 1) {
                out.append('\n');
            }
        }
        e.replace(lines[0], lines[1], out.toString());
        // The cursor lands at the end of the rewritten block.
        editText.setSelection(lines[0] + out.length());
    }

    /**
     * Toggle spans of {@code spanClass} over [start,end): if any character lacks
     * one, a new span from {@code factory} covers the whole range; otherwise the
     * spans are removed and re-created only on the parts outside the range.
     */
    public static void toggleSpan(Editable e, int start, int end,
                                  Class<?> spanClass, Logger3 factory) {
        // Empty or inverted ranges do nothing.
        if (start >= end) {
            return;
        }
        boolean allStyled = true;
        for (int i = start; i < end; i++) {
            if (e.getSpans(i, i + 1, spanClass).length == 0) {
                allStyled = false;
                break;
            }
        }
        if (allStyled) {
            for (Object sp : e.getSpans(start, end, spanClass)) {
                int spanStart = e.getSpanStart(sp);
                int spanEnd = e.getSpanEnd(sp);
                e.removeSpan(sp);
                if (spanStart < start) {
                    // The factory supplies a fresh span for every piece because a Spannable holds
                    // each span object only once. Reusing one would move it instead of adding a
                    // copy.
                    e.setSpan(factory.create(), spanStart, start, SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (spanEnd > end) {
                    e.setSpan(factory.create(), end, spanEnd, SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            e.setSpan(factory.create(), start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
