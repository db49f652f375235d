// Stand-in for an inlined listener that passes each event to its notifier with the context.
package unnamed;

import android.content.Context;

public final class NotifierListener implements AppEventListener {
    public final Context context;
    public final EventNotifier notifier;

    public NotifierListener(Context context, EventNotifier notifier) {
        this.context = context;
        this.notifier = notifier;
    }

    @Override
    public void onEvent(AppEvent event) {
        notifier.notify(context, event);
    }
}
