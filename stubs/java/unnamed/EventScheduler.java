// Stand-in for data transport's DefaultScheduler: events are stored on its executor with their context; nothing is uploaded.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class EventScheduler {
    public final Executor executor;
    public final List<Map.Entry<RequestContext, InternalEvent>> stored = new CopyOnWriteArrayList<>();

    public EventScheduler(Executor executor) {
        this.executor = executor;
    }
}
