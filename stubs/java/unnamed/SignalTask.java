// Stand-in for the ads SDK's signal source task: a pending signal result and its priority.
package unnamed;

public interface SignalTask {
    PendingValue compute();

    int getPriority();
}
