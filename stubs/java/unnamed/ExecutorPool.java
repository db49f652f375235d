// Stand-in for the ads SDK's executor holder.
package unnamed;

public final class ExecutorPool {
    public static final PoolExecutor shared = new PoolExecutor();

    private ExecutorPool() {
    }
}
