// Stand-in for the ads SDK's completion callback of a traced future.
package unnamed;

public interface PoolCallback {
    void onComplete(EventOwner owner, boolean primary, Throwable error);
}
