/*
 * Dispatches clicks for the solver screen: each instance carries one action code, and onClick
 * switches on it to call back into the owning SolverPanel. Codes 0 to 14 cover going back,
 * switching tabs, choosing a solution language, opening the visualization, reading the editor
 * text, toggling the description and stopping a run. Any other code starts a test run, which first
 * checks that the chosen language's runtime is installed and otherwise shows a download dialog.
 * The panel's fields are read at click time, so every branch sees the panel state of that moment.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionClickListener2
implements View.OnClickListener {
    public final byte action;
    public final SolverPanel owner;

    public ActionClickListener2(SolverPanel owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        SolverPanel owner = this.owner;
        switch (action) {
            // Taken for any code not listed below, and it starts the test run. A click while the
            // spinner is visible (0 is View.VISIBLE) instead stops the current run, so the same
            // button toggles between run and stop.
            default: {
                Context context = owner.context;
                View spinnerContainer = owner.spinnerContainer;
                if (spinnerContainer != null && spinnerContainer.getVisibility() == 0) {
                    owner.setLoading(false);
                    owner.updatePlayIcon(false);
                    return;
                }
                // Without a loaded problem there are no test cases, so the click does nothing.
                if (owner.problemJson == null) {
                    return;
                }
                // JavaScript needs no download. Every other language needs a non-empty
                // runtimes/<language> directory under the app's files directory, such as
                // runtimes/python, before tests can run.
                if (!"javascript".equals(owner.language)) {
                    File runtimeDir = new File(context.getFilesDir(), StringUtils.concat("runtimes/", owner.language));
                    if (!runtimeDir.exists() || !runtimeDir.isDirectory() || runtimeDir.list() == null || runtimeDir.list().length <= 0) {
                        // The runtime for this language is not installed yet: offer to download it
                        String language = owner.language;
                        Dialog dialog = new Dialog(context);
                        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                        // setContentView.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_download_prompt);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            // The width is 88% of the screen, so 1080 px gives 950 after
                            // truncating 950.4. The -2 is WRAP_CONTENT for the height.
                            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.88f), -2);
                            window.setDimAmount(0.5f);
                        }
                        TextView messageView = (TextView) dialog.findViewById(R.id.dialogMessage);
                        if (messageView != null) {
                            messageView.setText(context.getString(R.string.dialog_download_prompt_message, LanguageNames.displayName(language),
                                    "python".equals(language) ? ""
                                    : "java".equals(language) ? "" : "".equals(language) ? "" : ""));
                        }
                        View cancelButton = dialog.findViewById(R.id.btnCancel);
                        if (cancelButton != null) {
                            // Cancel and Download get separate listeners with their own action
                            // codes, and this branch returns after showing the dialog without
                            // starting a run.
                            cancelButton.setOnClickListener(new DialogDismissListener(dialog, (byte) 6));
                        }
                        View downloadButton = dialog.findViewById(R.id.btnDownload);
                        if (downloadButton != null) {
                            downloadButton.setOnClickListener(new DownloadClickListener(owner, dialog, (byte) 7));
                        }
                        dialog.show();
                        return;
                    }
                }
                try {
                    // testCases is required, so a problem without it throws here and ends in the
                    // error toast. inputTypes and returnType are optional and are passed as null
                    // when absent.
                    JSONArray testCases = owner.problemJson.getJSONArray("testCases");
                    JSONObject inputTypes = owner.problemJson.optJSONObject("inputTypes");
                    String returnType = owner.problemJson.optString("returnType", null);
                    // The loading state is reset, the play button disabled and the loading bar
                    // shown before the run is handed to the editor bridge.
                    owner.setLoading(false);
                    owner.updatePlayIcon(false);
                    View playButtonIcon = owner.playButtonIcon;
                    if (playButtonIcon != null) {
                        playButtonIcon.setEnabled(false);
                    }
                    View loadingBar = owner.loadingBar;
                    if (loadingBar != null) {
                        loadingBar.setVisibility(0);
                    }
                    // Everything crosses to the bridge as strings, so the test array and the input
                    // types are serialized back to JSON text.
                    owner.editorBridge.runTests(testCases.toString(), owner.language, inputTypes != null ? inputTypes.toString() : null, returnType, owner.functionName);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    // Any failure while reading the problem or starting the run shows a short
                    // toast (duration 0 is Toast.LENGTH_SHORT) and is not propagated.
                    ToastUtil.show(context, context.getString(R.string.error_starting_test_run), 0);
                }
                return;
            }
            // Codes 11 and 12 both open the language picker.
            case 12: {
                owner.showLanguageDialog();
                return;
            }
            case 11: {
                owner.showLanguageDialog();
                return;
            }
            // Codes 7 to 10 each store a default solution language, then restyle the tabs and show
            // the solution, so showSolution sees the new language.
            case 10: {
                owner.defaultLanguage = "";
                owner.selectAllTabStyles();
                owner.showSolution();
                return;
            }
            case 9: {
                owner.defaultLanguage = "java";
                owner.selectAllTabStyles();
                owner.showSolution();
                return;
            }
            case 8: {
                owner.defaultLanguage = "python";
                owner.selectAllTabStyles();
                owner.showSolution();
                return;
            }
            case 7: {
                owner.defaultLanguage = "javascript";
                owner.selectAllTabStyles();
                owner.showSolution();
                return;
            }
            // Reads the editor text through JavaScript. The script yields an empty string when no
            // Ace editor is on the page, and the result reaches the LocalStorageMigration callback
            // asynchronously.
            case 6: {
                if (owner.webView != null) {
                    WebController editorBridge = owner.editorBridge;
                    LocalStorageMigration callback = new LocalStorageMigration(owner, (byte) 0);
                    ((WebView) editorBridge.webView).evaluateJavascript("window.aceEditor ? window.aceEditor.getValue() : ''", callback);
                }
                return;
            }
            // Opens the problem's visualization. Without a visualizationId a toast is shown;
            // otherwise the matching challenge item is looked up and the screen stack is reset
            // before navigating.
            case 5: {
                JSONObject problemJson = owner.problemJson;
                if (problemJson != null) {
                    String visualizationId = "";
                    if (problemJson != null) {
                        visualizationId = problemJson.optString("visualizationId", problemJson.optString("", ""));
                    }
                    if (visualizationId.isEmpty()) {
                        Context context = owner.context;
                        ToastUtil.show(context, context.getString(R.string.no_visualization_available), 0);
                    } else {
                        ChallengePageController page = (ChallengePageController) owner.callbacks.page;
                        List challengeList = (List) page.allChallengeIds;
                        // This stays null when the list is missing or no item has the id, and
                        // browseByCategory is still called with that null. The first item whose id
                        // matches wins.
                        ContentItem match = null;
                        if (challengeList != null) {
                            Iterator iterator = challengeList.iterator();
                            while (iterator.hasNext()) {
                                ContentItem item = (ContentItem) iterator.next();
                                if (visualizationId.equals(item.id)) {
                                    match = item;
                                    break;
                                }
                            }
                        }
                        ScreenStack screenStack = ((Navigator) page.navigator).activity.screenStack;
                        screenStack.clearQueue();
                        screenStack.pushItem("challenge");
                        ((Navigator) page.navigator).activity.browseByCategory(visualizationId, match);
                    }
                }
                return;
            }
            // Codes 1 to 4 select tabs 0 to 3, so the tab index is the code minus one.
            case 4: {
                owner.setTab(3);
                return;
            }
            case 3: {
                owner.setTab(2);
                return;
            }
            case 2: {
                owner.setTab(1);
                return;
            }
            case 1: {
                owner.setTab(0);
                return;
            }
            // Code 0 pops the current screen off the activity, which acts as back.
            case 0: {
                ((Navigator) ((ChallengePageController) owner.callbacks.page).navigator).activity.popScreen();
                return;
            }
            // Toggles the description between VISIBLE (0) and GONE (8). GONE also frees the view's
            // layout space.
            case 13: {
                View collapsibleView = owner.descriptionScroll;
                if (collapsibleView.getVisibility() == 0) {
                    collapsibleView.setVisibility(8);
                    return;
                }
                collapsibleView.setVisibility(0);
                return;
            }
            // Stops a run the same way as the spinner branch of the default case, without starting
            // a new one.
            case 14: {
                owner.setLoading(false);
                owner.updatePlayIcon(false);
                return;
            }
        }
    }
}
