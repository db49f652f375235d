// Stand-in for the platform-side owner of a context's virtual device id and its executor.
package unnamed;

public final class DeviceIdManager {
    public final ExecutorFactory executorFactory;
    public final Object executorKey;
    public volatile int deviceId;

    public DeviceIdManager(ExecutorFactory executorFactory, Object executorKey) {
        this.executorFactory = executorFactory;
        this.executorKey = executorKey;
    }

    public interface ExecutorFactory {
        TaskExecutor create(Object key, Object config);
    }
}
