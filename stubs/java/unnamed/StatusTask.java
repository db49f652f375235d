package unnamed;

// Stands for the inlined runnable that reports a failed font request status to its callback.
public final class StatusTask implements Runnable {
    public final PlaybackHelper callback;
    public final int status;
    public final byte kind;

    public StatusTask(PlaybackHelper callback, int status, byte kind) {
        this.callback = callback;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(status);
    }
}
