/*
 * Holds one learning path's display data, with its colours as packed ARGB ints and its modules as
 * an untyped list.
 */
package unnamed;

import java.util.ArrayList;

/** A learning path from data/learning-paths.json: id, title, icon, colours, details and modules. */
public final class LearningPath {
    public final String id;
    public final String title;
    public final String iconName;
    public final int startColor;
    public final int endColor;
    public final String details;
    /**
     * LearningModule objects, in the order LearningPathParser reads the categories.
     */
    public final ArrayList modules;

    public LearningPath(String id, String title, String iconName, int startColor, int endColor, String details, ArrayList modules) {
        this.id = id;
        this.title = title;
        this.iconName = iconName;
        this.startColor = startColor;
        this.endColor = endColor;
        this.details = details;
        this.modules = modules;
    }
}
