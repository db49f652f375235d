/*
 * Dispatches one string from the page to the host. The kind byte chosen when the task is built
 * selects one BridgeCallbacks method, or uses the activity directly for the toast and for
 * recording. Each trailing comment names the WebAppBridge method that uses that kind, so the kind
 * numbers there and here have to match.
 */
package unnamed;

import android.widget.Toast;

import com.calraren.dsalgo.MainActivity;

/**
 * Runs a one-string call from the page on the UI thread; the kind is the WebAppBridge method.
 */
public final class BridgeStringTask implements Runnable {
    public final WebAppBridge bridge;
    public final String value;
    public final byte kind;

    public BridgeStringTask(WebAppBridge bridge, String value, byte kind) {
        this.bridge = bridge;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The controller is read when the task runs on the UI thread, not when it was posted.
        BridgeCallbacks c = bridge.controller;
        switch (kind) {
            case 0: c.updateVisualizerState(value); return;   // onControlState
            case 1: c.openExploreItem(value); return;         // onExploreCtaClicked
            case 2: c.populateSpinner(value); return;         // onFlowsReady
            case 3: c.setStatusText(value); return;           // onInputUpdate
            case 4: c.setPrimaryLanguage(value); return;      // onLanguageChanged
            case 5: c.showSandboxError(value); return;        // showSandboxError
            case 6: c.setOutputVisible(value); return;        // onInfoAvailable
            case 7: c.setSelectedFilter(value); return;       // onProjectCategoryLoaded
            case 8: c.showTextActionMenu(value); return;      // showEditorTextMenu
            // The toast uses the bridge's activity as its context and bypasses the controller.
            case 9: Toast.makeText(bridge.activity, value, Toast.LENGTH_SHORT).show(); return; // showToast
            case 10: c.syncUserProgress(value); return;       // onGameUpdate
            case 11:                                          // startRecording
                // Recording exists only on MainActivity; with any other host activity the call is
                // dropped with no message.
                if (bridge.activity instanceof MainActivity) ((MainActivity) bridge.activity).startRecording(value);
                return;
            case 12: c.showMessage(value); return;            // showFlowDiagram
            case 13: c.sendWebMessage(value); return;         // onSandboxSummaryReady
            case 14: c.showProblemInfo(value); return;        // onInfoReady
            // Kind 15, and any kind not listed above, falls through to buildInputFields.
            default: c.buildInputFields(value);               // onParamsReady
        }
    }
}
