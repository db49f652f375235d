/*
 * Declares the host-side actions that page calls reach through WebAppBridge. The Bridge*Task
 * runnables call these methods on the UI thread with the raw strings or flags the page sent, such
 * as JSON texts and callback ids.
 */
package unnamed;

/**
 * What the page can ask of the app through WebAppBridge; JsBridge does it.
 */
public interface BridgeCallbacks {
    void showMessage(String message);
    void sendWebMessage(String message);
    /**
     * BridgeTripleTask passes topic, title and content, in that order, to invokeOnUiThread for
     * kind 0 and evaluateOnUiThread for kind 1.
     */
    void invokeOnUiThread(String func, String param, String callbackId);
    void evaluateOnUiThread(String func, String param, String callbackId);
    void showMessageDialog(String message, String title);
    void showProblemInfo(String json);
    void buildInputFields(String json);
    void setStatusText(String text);
    void populateSpinner(String json);
    void postToWebView(String func, String param);
    void updateVisualizerState(String json);
    void setOutputVisible(String outputText);
    void setPanelVisible(boolean visible);
    void setBottomBarVisible(boolean visible);
    void setSelectedFilter(String filterType);
    void setPrimaryLanguage(String lang);
    void setPlaybackControlsEnabled(boolean enabled);
    void showSandboxError(String message);
    /**
     * BridgeTask kind 3 calls this with an empty string, so an implementation gets either that or
     * the page's data.
     */
    void showTextActionMenu(String data);
    void resetVisualizer();
    void setShowCodeEnabled(boolean enabled);
    void applySettings();
    void resumeVisualizerIfVisible();
    void openExploreItem(String key);
    void syncUserProgress(String data);
    void requestCameraAccess();
}
