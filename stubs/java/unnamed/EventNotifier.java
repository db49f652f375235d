// Stand-in for the notifier an inlined listener (NotifierListener) hands each event to with its context.
package unnamed;

import android.content.Context;

public interface EventNotifier {
    void notify(Context context, AppEvent event);
}
