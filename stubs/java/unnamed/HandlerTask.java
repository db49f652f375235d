package unnamed;

// Stands for inlined runnables posted to a handler. Kind 10 is the billing query timeout: the callback gets
// a service timeout (-3). Kind 11 delivers a tracks change to the listener of a handler-bound ScreenHelper.
public final class HandlerTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public HandlerTask(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((BillingCallback) argument).onResult(new BillingResultInfo(-3, "Timeout"), ResponseCodes.defaultCode);
                return;
            default:
                ((AnalyticsCollector) ((ScreenHelper) target).second).onTrackSelectionChanged((TourEvent) argument);
                return;
        }
    }
}
