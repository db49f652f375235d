package unnamed;

import android.view.View;

/**
 * What the progress detail screens (leagues, recently viewed) work with; emptyQueueAction runs when
 * the back stack still has entries, queueAction when it is empty.
 */
public final class HeaderPresenter {
    public final Object stack;
    public final View detailView;
    public final Object panel;
    public final Object repository;
    public final Runnable emptyQueueAction;
    public final Runnable queueAction;

    public HeaderPresenter(ScreenStack stack, View detailView, ProgressViewHolder panel, ProgressRepository repository,
                           Runnable emptyQueueAction, Runnable queueAction) {
        this.stack = stack;
        this.detailView = detailView;
        this.panel = panel;
        this.repository = repository;
        this.emptyQueueAction = emptyQueueAction;
        this.queueAction = queueAction;
    }
}
