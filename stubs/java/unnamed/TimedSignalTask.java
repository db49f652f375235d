// Stand-in for the ads SDK's signal task with a timeout.
package unnamed;

public final class TimedSignalTask {
    public final ClientContext client;
    public final RequestInfoProvider.Info info;
    public final long timeoutMs;

    public TimedSignalTask(ClientContext client, RequestInfoProvider.Info info, long timeoutMs) {
        this.client = client;
        this.info = info;
        this.timeoutMs = timeoutMs;
    }
}
