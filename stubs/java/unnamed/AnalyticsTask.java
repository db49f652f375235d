package unnamed;

/** Media3 analytics work posted to the collector's handler. Kind 20 releases the recorder. */
public final class AnalyticsTask implements Runnable {
    public final AnalyticsRecorder recorder;
    public final byte kind;

    public AnalyticsTask(AnalyticsRecorder recorder, byte kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                recorder.release();
                return;
            default:
                throw new IllegalStateException("No analytics task of kind " + kind);
        }
    }
}
