// Stands for the ads SDK's preload callback of one request: logs the URL to preload or the failure.
package unnamed;

public final class xq0 implements ErrorListener2 {
    public final PreloadScheduler scheduler;
    public final int requestId;
    public final byte kind;

    public xq0(PreloadScheduler scheduler, int requestId, byte kind) {
        this.scheduler = scheduler;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object url) {
        AdLog.debug("Preload " + requestId + ": " + url);
    }

    @Override
    public void onFailure(Throwable error) {
        AdLog.debug("Preload " + requestId + " failed", error);
    }
}
