package unnamed;

/**
 * Runs a two-string call from the page on the UI thread: kind 0 onSandboxStepRendered, kind 1
 * showComplexityResult.
 */
public final class BridgePairTask implements Runnable {
    public final WebAppBridge bridge;
    public final String first;
    public final String second;
    public final byte kind;

    public BridgePairTask(WebAppBridge bridge, String first, String second, byte kind) {
        this.bridge = bridge;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            bridge.controller.postToWebView(first, second);
        } else {
            bridge.controller.showMessageDialog(first, second);
        }
    }
}
