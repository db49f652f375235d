/*
 * Public fields stand in for the getters of ML Kit's TextBlock.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

/** Stand-in for ML Kit's Text.TextBlock. */
public final class vq1 {

    public final String text;
    public final Rect box;
    public final List cornerPoints;
    public final String language;
    public final List lines;

    public vq1(String text, Rect box, List cornerPoints, String language, List lines) {
        this.text = text;
        this.box = box;
        this.cornerPoints = cornerPoints;
        this.language = language;
        this.lines = lines;
    }
}
