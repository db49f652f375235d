/*
 * Object exposed to a WebView's JavaScript through @JavascriptInterface methods.
 * Notification-style calls do no work themselves. Each one packs its arguments and a byte selector
 * into a task (BridgeTask, BridgeStringTask, BridgeFlagTask, BridgePairTask, BridgeTripleTask or
 * ViewPostRunnable) and posts it with activity.runOnUiThread, because bridge methods are invoked
 * off the UI thread. Query calls answer synchronously, either from the SharedPreferences held by
 * prefsHolder or, when the activity is a MainActivity, from its project database.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.JavascriptInterface;

import com.calraren.dsalgo.MainActivity;

import org.json.JSONObject;

public final class WebAppBridge {
    public final Activity activity;
    public final BridgeCallbacks controller;
    public final CallbackOwner prefsHolder;

    /**
     * The collaborators are stored as given; the posted tasks receive this bridge rather than the
     * collaborators themselves.
     */
    public WebAppBridge(Activity activity, BridgeCallbacks controller, CallbackOwner prefsHolder) {
        this.activity = activity;
        this.controller = controller;
        this.prefsHolder = prefsHolder;
    }

    /**
     * Constant true, so script can call it to tell that the bridge is present.
     */
    @JavascriptInterface public boolean isApp() { return true; }

    @JavascriptInterface
    public void showNativeGuide(String topic, String title, String content) {
        // The trailing byte chooses the action the task runs; the same task class with byte 0
        // serves showNativeSamples, so the selector, not the class, decides the behaviour.
        activity.runOnUiThread(new BridgeTripleTask(this, topic, title, content, (byte) 1));
    }

    @JavascriptInterface
    public void showNativeSamples(String topic, String title, String samples) {
        activity.runOnUiThread(new BridgeTripleTask(this, topic, title, samples, (byte) 0));
    }

    @JavascriptInterface
    public void showNativeHome() {
        activity.runOnUiThread(new BridgeTask(this, (byte) 4));
    }

    @JavascriptInterface
    public void showProjects() {
        activity.runOnUiThread(new BridgeTask(this, (byte) 0));
    }

    @JavascriptInterface
    public void showEditorMenu() {
        activity.runOnUiThread(new BridgeTask(this, (byte) 3));
    }

    @JavascriptInterface
    public void addXp(int amount) {
        // The amount travels unchanged to the UI thread; nothing here checks its range, so zero or
        // negative values are passed on as they are.
        activity.runOnUiThread(new ViewPostRunnable(this, amount, (byte) 3));
    }

    @JavascriptInterface
    public void showToast(String message) {
        // String arguments, whether plain text, JSON or null, are handed to the task unparsed; any
        // parsing happens later on the UI thread.
        activity.runOnUiThread(new BridgeStringTask(this, message, (byte) 9));
    }

    @JavascriptInterface
    public void onProjectCategoryLoaded(String payloadJson) {
        activity.runOnUiThread(new BridgeStringTask(this, payloadJson, (byte) 7));
    }

    @JavascriptInterface
    public void onCustomButtonVisibility(boolean hasCustomButton) {
        activity.runOnUiThread(new BridgeFlagTask(this, hasCustomButton, (byte) 3));
    }

    @JavascriptInterface
    public void onInfoButtonVisibility(boolean hasInfoButton) {
        activity.runOnUiThread(new BridgeFlagTask(this, hasInfoButton, (byte) 2));
    }

    @JavascriptInterface
    public void onSandboxStepRendered(String originalOutput, String simulatedOutput) {
        activity.runOnUiThread(new BridgePairTask(this, originalOutput, simulatedOutput, (byte) 0));
    }

    @JavascriptInterface
    public void onSandboxSummaryReady(String summaryJson) {
        activity.runOnUiThread(new BridgeStringTask(this, summaryJson, (byte) 13));
    }

    @JavascriptInterface
    public void showSandboxError(String error) {
        activity.runOnUiThread(new BridgeStringTask(this, error, (byte) 5));
    }

    @JavascriptInterface
    public void onInputUpdate(String summaryJson) {
        activity.runOnUiThread(new BridgeStringTask(this, summaryJson, (byte) 3));
    }

    @JavascriptInterface
    public void onGameUpdate(String summaryJson) {
        activity.runOnUiThread(new BridgeStringTask(this, summaryJson, (byte) 10));
    }

    @JavascriptInterface
    public void showFlowDiagram(String dataJson) {
        activity.runOnUiThread(new BridgeStringTask(this, dataJson, (byte) 12));
    }

    @JavascriptInterface
    public void onControlState(String stateJson) {
        activity.runOnUiThread(new BridgeStringTask(this, stateJson, (byte) 0));
    }

    @JavascriptInterface
    public void onInfoAvailable(String payloadJson) {
        activity.runOnUiThread(new BridgeStringTask(this, payloadJson, (byte) 6));
    }

    @JavascriptInterface
    public void onInfoReady(String payloadJson) {
        activity.runOnUiThread(new BridgeStringTask(this, payloadJson, (byte) 14));
    }

    @JavascriptInterface
    public void showEditorTextMenu(String payloadJson) {
        activity.runOnUiThread(new BridgeStringTask(this, payloadJson, (byte) 8));
    }

    @JavascriptInterface
    public void startRecording(String mode) {
        activity.runOnUiThread(new BridgeStringTask(this, mode, (byte) 11));
    }

    @JavascriptInterface
    public void stopRecording() {
        activity.runOnUiThread(new BridgeTask(this, (byte) 1));
    }

    @JavascriptInterface
    public void showComplexityResult(String title, String message) {
        activity.runOnUiThread(new BridgePairTask(this, title, message, (byte) 1));
    }

    @JavascriptInterface
    public boolean isRecording() {
        // Answers synchronously on the bridge thread; any activity other than MainActivity reports
        // false.
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).isRecording();
        }
        return false;
    }

    @JavascriptInterface
    public int getDefaultZoomPercent() {
        // The stored zoom value is offset by 20: with no saved value the default 40 gives 60, and
        // a stored 80 gives 100. The cast assumes preferences holds a SharedPreferences.
        return ((SharedPreferences) prefsHolder.preferences).getInt("visualizer_zoom", 40) + 20;
    }

    @JavascriptInterface
    public void onShowCodeChanged(boolean show) {
        activity.runOnUiThread(new BridgeFlagTask(this, show, (byte) 0));
    }

    @JavascriptInterface
    public void onCodePanelVisibility(boolean isVisible) {
        activity.runOnUiThread(new BridgeFlagTask(this, isVisible, (byte) 1));
    }

    @JavascriptInterface
    public void onFlowsReady(String flowsJson) {
        activity.runOnUiThread(new BridgeStringTask(this, flowsJson, (byte) 2));
    }

    @JavascriptInterface
    public void onParamsReady(String paramsJson) {
        activity.runOnUiThread(new BridgeStringTask(this, paramsJson, (byte) 15));
    }

    @JavascriptInterface
    public void onRouteReady() {
        activity.runOnUiThread(new BridgeTask(this, (byte) 2));
    }

    @JavascriptInterface
    public void onExploreCtaClicked(String payloadJson) {
        activity.runOnUiThread(new BridgeStringTask(this, payloadJson, (byte) 1));
    }

    @JavascriptInterface
    public void onLanguageChanged(String lang) {
        activity.runOnUiThread(new BridgeStringTask(this, lang, (byte) 4));
    }

    @JavascriptInterface
    public String getProjectData(long projectId) {
        // Returns null when the activity is not a MainActivity, when no project matches, or when
        // building the JSON throws; in that last case the exception is only printed.
        if (activity instanceof MainActivity) {
            MainContentController mainScreen = ((MainActivity) activity).mainScreen;
            ProjectItem project = null;
            if (mainScreen != null) {
                ProjectListController projectsScreen = mainScreen.projectsScreen;
                project = (projectsScreen != null ? projectsScreen.dbHelper : null).getProject(projectId);
            }
            if (project != null) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("", project.id);
                    json.put("name", project.name);
                    json.put("category", project.category);
                    // A missing sub-language is sent as an empty string, so script receives a
                    // string rather than JSON null.
                    json.put("subLanguage", project.subLanguage != null ? project.subLanguage : "");
                    json.put("code", project.code);
                    json.put("createdAt", project.createdAt);
                    json.put("updatedAt", project.updatedAt);
                    return json.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @JavascriptInterface
    public boolean saveProjectCode(long projectId, String code) {
        if (activity instanceof MainActivity) {
            MainActivity activityRef = (MainActivity) activity;
            MainContentController mainScreen = activityRef.mainScreen;
            if (mainScreen != null) {
                ProjectListController projectsScreen = mainScreen.projectsScreen;
                // The database write runs synchronously on the bridge thread rather than the UI
                // thread, so the script call waits for its result.
                SQLiteDatabase db = (projectsScreen != null ? projectsScreen.dbHelper : null).getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("code", code);
                // The modification time is stamped in epoch milliseconds at the moment of saving.
                values.put("updated_at", System.currentTimeMillis());
                // Success means at least one row was updated, and only then is a MainUiUpdate
                // posted so the UI reflects the new code.
                boolean success = db.update("projects", values, "", new String[]{String.valueOf(projectId)}) > 0;
                if (success) {
                    activityRef.runOnUiThread(new MainUiUpdate(activityRef, (byte) 0));
                }
                return success;
            }
        }
        // A host that is not a MainActivity, or a MainActivity without mainScreen, reports failure
        // without touching the database.
        return false;
    }

    @JavascriptInterface
    public String getPrimaryLanguage() {
        // Falls back to "java" when no primary language has been saved.
        return ((SharedPreferences) prefsHolder.preferences).getString("primary_language", "java");
    }

    @JavascriptInterface
    public void scanCodeFromCamera() {
        // Camera scanning is started from the UI thread like the other commands; nothing is
        // returned to script here.
        activity.runOnUiThread(new BridgeTask(this, (byte) 5));
    }
}
