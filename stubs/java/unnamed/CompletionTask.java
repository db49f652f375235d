// Stand-in for the ads SDK's trace listener: logs when a future of a category completes or fails.
package unnamed;

public final class CompletionTask implements ErrorListener2 {
    public final EventOwner category;
    public final byte kind;

    public CompletionTask(EventOwner category, byte kind) {
        this.category = category;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        AdLog.debug("Traced future completed: " + category);
    }

    @Override
    public void onFailure(Throwable error) {
        AdLog.debug("Traced future failed: " + category, error);
    }
}
