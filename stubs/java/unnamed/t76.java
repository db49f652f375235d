package unnamed;

import android.graphics.Rect;

import com.google.common.base.Function;

/**
 * Stand-in for the vision code's mapping functions: kind 24 turns a recognized line into a text
 * line, kind 23 a text block into its text.
 */
public final class t76 implements Function {

    public final byte kind;

    public t76(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 23) {
            return ((vq1) input).text;
        }
        qs5 line = (qs5) input;
        s74 box = line.j;
        return new tq1(line.text, new Rect(box.i, box.j, box.i + box.k, box.j + box.l), line.language);
    }
}
