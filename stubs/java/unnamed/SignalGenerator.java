package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the ads SDK's signal generator settings and state. */
public final class SignalGenerator {

    public final Context context;
    public final VersionInfo versionInfo;
    public final AtomicBoolean generating = new AtomicBoolean();
    public final AtomicInteger counter = new AtomicInteger();
    public boolean attachCounter;
    public boolean attachSignal;
    public String signalKey = "ms";
    public String counterKey = "sc";
    public String cachedSignal;

    public SignalGenerator(Context context, VersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    /** The trace of a request, or null when the request carries none. */
    public static TraceSession traceFor(PendingValue future, SignalRequest request) {
        return request == null ? null : request.trace;
    }
}
