/*
 * Declares scheduling of a Runnable after a delay, and cancelling it by passing that Runnable.
 */
package unnamed;

public interface Scheduler {
    void scheduleWithDelay(long delayInMillis, Runnable task);

    void cancel(Runnable task);
}
