/*
 * Reports an event's outcome once: the first onResult stores the result under eventArgs' event_id
 * in params and dispatches params as openIntentAsync. Every later call returns at once because
 * sent is set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventResultCallback implements EventCallback {
    public final HashMap params;
    public final Map eventArgs;
    public final EventSink eventSink;
    public final boolean finishOnSuccess;
    public boolean sent;

    public EventResultCallback(EventParams eventParams, boolean z, EventSink eventSink, HashMap hashMap, Map map) {
        this.finishOnSuccess = z;
        this.eventSink = eventSink;
        this.params = hashMap;
        this.eventArgs = map;
        this.sent = false;
    }

    @Override
    public final void onResult(boolean result) {
        if (this.sent) {
            return;
        }
        // eventSink is cast to ExitController on success and to MethodDispatcher every time, so it
        // must be both. On success, exit runs before the dispatch.
        EventSink eventSink = this.eventSink;
        if (result && this.finishOnSuccess) {
            ((ExitController) eventSink).exit();
        }
        this.sent = true;
        String eventId = (String) this.eventArgs.get("event_id");
        Boolean resultValue = result;
        HashMap params = this.params;
        params.put((String) eventId, (Boolean) resultValue);
        MethodDispatcher dispatcher = (MethodDispatcher) eventSink;
        dispatcher.dispatch("openIntentAsync", params);
    }

    @Override
    public final void onStatus(int bitOffset) {
    }
}
