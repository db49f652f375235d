package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the ads SDK's ping request task: kind 1 runs at once, kind 0 after a delay. */
public final class PingTask implements Callable {

    public final AppScreenController pinger;
    public final String url;
    public final byte kind;

    public PingTask(AppScreenController pinger, String url, byte kind) {
        this.pinger = pinger;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return pinger.getSignal(url);
    }
}
