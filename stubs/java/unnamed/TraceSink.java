package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's trace event sink; events are kept in order. */
public final class TraceSink {

    public final List events = new ArrayList();

    public synchronized void submit(Object event) {
        events.add(event);
    }
}
