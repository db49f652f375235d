package unnamed;

import android.graphics.Rect;

/** Stand-in for ML Kit's Text.Line: its text, box and recognized language (c). */
public final class tq1 {

    public final String text;
    public final Rect box;
    public final String c;

    public tq1(String text, Rect box, String language) {
        this.text = text;
        this.box = box;
        this.c = language;
    }

    @Override
    public String toString() {
        return text;
    }
}
