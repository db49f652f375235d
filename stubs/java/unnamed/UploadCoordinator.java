package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for data transport's upload scheduling: on the executor, a backend with pending events
 * gets an upload scheduled.
 */
public final class UploadCoordinator {

    public final Executor executor;
    public final WorkScheduler scheduler;
    public final EventStore store;
    public final SyncSource primarySource;
    public final SyncSource secondarySource;

    public UploadCoordinator(Executor executor, WorkScheduler scheduler, EventStore store, SyncSource primarySource,
            SyncSource secondarySource) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.store = store;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
    }

    public void ensureScheduled(String backend) {
        executor.execute(() -> {
            if (store.hasPendingEventsFor(backend)) {
                scheduler.schedule(backend, 1);
            }
        });
    }
}
