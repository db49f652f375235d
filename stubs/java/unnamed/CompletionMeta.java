// Stand-in for the ads SDK's trace listener that reports completion to its callback.
package unnamed;

public final class CompletionMeta implements ErrorListener2 {
    public PoolCallback poolCallback;
    public EventOwner owner;
    public boolean primary;

    @Override
    public void onSuccess(Object result) {
        poolCallback.onComplete(owner, primary, null);
    }

    @Override
    public void onFailure(Throwable error) {
        poolCallback.onComplete(owner, primary, error);
    }
}
