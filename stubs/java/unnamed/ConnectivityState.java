package unnamed;

import android.content.Context;

/** Stand-in for the media player's bandwidth meter state: network type, country and samples. */
public final class ConnectivityState {
    public final Context context;
    public int lastType;
    public boolean forceUpdate;
    public String countryCode;
    public int networkType;
    public int sampleCount;
    public long lastElapsed;
    public long pendingMs;
    public long pendingBytes;
    public int pendingCount;
    public long bitrateEstimate;
    public final IntervalTracker tracker = new IntervalTracker();

    public ConnectivityState(Context context) {
        this.context = context;
    }

    /** Cellular and wired types map to themselves; unknown types count as type 0. */
    public int toNetworkType(int rawType) {
        return rawType < 0 || rawType > 10 ? 0 : rawType;
    }

    public void record(int elapsedMs, long bytes, int type) {
        sampleCount++;
        bitrateEstimate = elapsedMs > 0 ? bytes * 8000L / elapsedMs : bitrateEstimate;
        networkType = type;
    }
}
