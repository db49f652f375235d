/*
 * Holds a flags value fixed at construction and untyped action slots that start null and stay null
 * until the screen setup assigns them.
 */
package unnamed;

/** The prep list screen's actions, set up once in MainContentController.initScreens. */
public final class ProgressActions {
    public final int flags;
    public Object openList;
    public Object editList;
    public Object deleteList;
    public Object exitPage;
    public Object openItem;
    public Object removeItem;
    public Object reorderItem;
    public Object searchAction;
    public Object importAction;
    public Object plannerAction;
    public Object addAction;

    public ProgressActions(int flags) {
        this.flags = flags;
    }
}
