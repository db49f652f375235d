package unnamed;

/**
 * Runs a three-string call from the page on the UI thread: kind 0 showNativeSamples, kind 1
 * showNativeGuide (topic, title, then the samples or the guide text).
 */
public final class BridgeTripleTask implements Runnable {
    public final WebAppBridge bridge;
    public final String topic;
    public final String title;
    public final String content;
    public final byte kind;

    public BridgeTripleTask(WebAppBridge bridge, String topic, String title, String content, byte kind) {
        this.bridge = bridge;
        this.topic = topic;
        this.title = title;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            bridge.controller.invokeOnUiThread(topic, title, content);
        } else {
            bridge.controller.evaluateOnUiThread(topic, title, content);
        }
    }
}
