package unnamed;

import com.calraren.dsalgo.MainActivity;

/**
 * Runs a no-argument call from the page on the UI thread; the kind is the WebAppBridge method.
 */
public final class BridgeTask implements Runnable {
    public final WebAppBridge bridge;
    public final byte kind;

    public BridgeTask(WebAppBridge bridge, byte kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BridgeCallbacks c = bridge.controller;
        MainActivity activity = bridge.activity instanceof MainActivity ? (MainActivity) bridge.activity : null;
        switch (kind) {
            case 0:                                           // showProjects
                if (activity != null && activity.mainScreen != null) activity.mainScreen.goToProjects();
                return;
            case 1:                                           // stopRecording
                if (activity != null) activity.stopRecording();
                return;
            case 2:                                           // onRouteReady: the page is ready to play
                c.applySettings();
                if (activity != null) activity.mainHost.show();
                return;
            case 3: c.showTextActionMenu(""); return;         // showEditorMenu
            case 4: c.resumeVisualizerIfVisible(); return;    // showNativeHome
            default: c.requestCameraAccess();                 // scanCodeFromCamera
        }
    }
}
