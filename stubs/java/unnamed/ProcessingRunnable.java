package unnamed;

import android.util.Log;

/** Sends one ML Kit metrics event: here the plain stand-in writes it to the log. */
public final class ProcessingRunnable implements Runnable {
    public final DetectorHolder holder;
    public final DetectionEvent event;
    public final String metadataInfo;

    public ProcessingRunnable(DetectorHolder holder, DetectionEvent event, String metadataInfo) {
        this.holder = holder;
        this.event = event;
        this.metadataInfo = metadataInfo;
    }

    @Override
    public void run() {
        Log.d("MLKitMetrics", metadataInfo + " " + event.metrics);
    }
}
