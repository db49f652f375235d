package unnamed;

import java.util.concurrent.ScheduledFuture;

/** Stand-in for the result of a scheduled ping; cancelling it also cancels the schedule. */
public final class ScheduledValue extends PendingValue {

    private final ScheduledFuture schedule;

    public ScheduledValue(ScheduledTask task, ScheduledFuture schedule) {
        this.schedule = schedule;
        setFuture(task.future);
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            schedule.cancel(wasInterrupted());
        }
    }
}
