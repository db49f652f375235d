package unnamed;

/**
 * Callback given to panels: kind 0 stops the narration speech (MainHost's narration stop); kind
 * 1 carries the quiz's PrepActionHost, read through host.
 */
public final class HostCallback implements Runnable {
    public final Object host;
    public final byte kind;

    public HostCallback(Object host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ((NarrationController) host).stopSpeaking();
        }
    }
}
