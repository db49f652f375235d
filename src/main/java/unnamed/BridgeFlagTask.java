package unnamed;

/**
 * Runs a one-flag call from the page on the UI thread; the kind is the WebAppBridge method.
 */
public final class BridgeFlagTask implements Runnable {
    public final WebAppBridge bridge;
    public final boolean flag;
    public final byte kind;

    public BridgeFlagTask(WebAppBridge bridge, boolean flag, byte kind) {
        this.bridge = bridge;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BridgeCallbacks c = bridge.controller;
        switch (kind) {
            case 0: c.setShowCodeEnabled(flag); return;         // onShowCodeChanged
            case 1: c.setPlaybackControlsEnabled(flag); return; // onCodePanelVisibility
            case 2: c.setPanelVisible(flag); return;            // onInfoButtonVisibility
            default: c.setBottomBarVisible(flag);               // onCustomButtonVisibility
        }
    }
}
