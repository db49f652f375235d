package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's event buffer: tasks run in order on one thread. */
public final class EventQueue {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final List events = new ArrayList();

    public void post(Runnable task) {
        executor.execute(task);
    }

    public synchronized void add(PingEvent event) {
        events.add(event);
    }
}
