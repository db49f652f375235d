/*
 * Holds two untyped lists, items and tags, that start empty and keep their identity.
 */
package unnamed;

import java.util.ArrayList;

public final class QuizBatch {
    public final ArrayList items = new ArrayList();
    public final ArrayList tags = new ArrayList();
}
