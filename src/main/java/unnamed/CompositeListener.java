/*
 * Fans each app event out to a list of listeners. The constructor rejects a null notifier and
 * seeds the list with one NotifierListener, and onEvent forwards each event to every listener in
 * insertion order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements AppEventListener {
  public final ArrayList<AppEventListener> listeners = new ArrayList<>();

  public CompositeListener(Context context, EventNotifier notifier) {
    if (notifier == null) {
      throw new NullPointerException();
    }
    listeners.add(new NotifierListener(context, notifier));
  }

  @Override
  public void onEvent(AppEvent event) {
    for (AppEventListener listener : listeners) {
      listener.onEvent(event);
    }
  }
}
