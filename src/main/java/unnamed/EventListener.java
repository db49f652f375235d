/*
 * Callback that receives a timeline event together with a timeline view.
 */
package unnamed;

public interface EventListener {
    void onEvent(TimelineEvent event, TimelineView view);
}
