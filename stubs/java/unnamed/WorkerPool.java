// Stand-in for Data Transport's work scheduler: runs upload work on one background thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerPool {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void schedule(Runnable work) {
        executor.execute(work);
    }
}
