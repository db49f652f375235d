/*
 * Routes the BridgeCallbacks callbacks to the app's Android views: each method parses its string
 * or JSON argument and updates a panel, dialog, preference or WebView. Work that must touch views
 * from outside the UI thread is handed over with Activity.runOnUiThread or View.post. The
 * constructor sets only hostActivity, and the other collaborator fields start null. Most methods
 * return early while the field they need is null, and JSON parse failures are caught and printed,
 * so a bad callback drops its work without throwing. Several methods share the same ToolbarHost
 * reached through problemFragment.webViewController.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsBridge implements BridgeCallbacks {
    /**
     * Context for the dialogs and bottom sheets built here. showMessageDialog, showProblemInfo and
     * showSandboxError use it without a null check.
     */
    public final AppContext hostActivity;

    
    public NarrationController playbackController;
    public ControlPanel controlPanel;
    public InputPanel inputPanel;
    /**
     * Its first member is cast to MainActivity to reach runOnUiThread, so that member has to be a
     * MainActivity.
     */
    public ScreenHelper webHost;
    public VoiceAndEditorSettings settingsFragment;
    public MainContentController problemFragment;
    /**
     * Raw map whose values are cast to ContentItem in openExploreItem and looked up by the key
     * string passed in.
     */
    public HashMap problemIndex;
    /**
     * Its source member is cast to MainActivity for the permission check and the permission
     * request.
     */
    public AppScreenController cameraHelper;
    public MainHost mainHost;

    
    public JsBridge(AppContext hostActivity) {
        this.hostActivity=hostActivity;
    }

    @Override
    public final void showMessage(String message) {
        // While webHost is unset the message is dropped, not queued.
        if(this.webHost==null)return;
        ((MainActivity)this.webHost.first).runOnUiThread(new SwitchTask(this.webHost,message,(byte)17));
    }

    @Override
    public final void sendWebMessage(String message) {
        // All three links in the chain must be set before the message is posted to the WebView's
        // own queue; if any is missing, the message is discarded.
        if(this.problemFragment==null||this.problemFragment.webViewController==null)return;
        ToolbarHost wvc=this.problemFragment.webViewController;
        if(wvc.webHolder.webView==null)return;
        ((WebView)wvc.webHolder.webView).post(new ActionRunnable(wvc.webHolder,message,(byte)3));
    }

    @Override
    public final void invokeOnUiThread(String func,String param,String callbackId) {
        if(this.webHost==null)return;
        ((MainActivity)this.webHost.first).runOnUiThread(new PromptRunnable(this.webHost,param,func,callbackId,(byte)0));
    }

    @Override
    public final void evaluateOnUiThread(String func,String param,String callbackId) {
        if(this.webHost==null)return;
        ((MainActivity)this.webHost.first).runOnUiThread(new PromptRunnable(this.webHost,func,callbackId,param,(byte)1));
    }

    @Override
    public final void showMessageDialog(String message,String title) {
        // The three trailing nulls leave the extra options of the info dialog unset.
        DialogUtils.createInfoDialog(this.hostActivity,message,title,null,null,null);
    }

    @Override
    public final void showProblemInfo(String json) {
        AppContext activity=this.hostActivity;
        // Runs when the dialog is dismissed, whichever way it is closed, through the
        // DismissListener set below.
        TourLayoutTask onDismiss=new TourLayoutTask(this,(byte)10);
        // Any parse or view failure inside this block ends at the catch before show(), so no
        // dialog appears for malformed JSON.
        try {
            JSONObject info=new JSONObject(json);
            Dialog dialog=new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_info);
            dialog.setOnDismissListener(new DismissListener(onDismiss,(byte)0));
            Window window=dialog.getWindow();
            if(window!=null){
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Sizes the dialog from the display: a 1080 by 2400 pixel screen gives a 972 by
                // 1920 window.
                window.setLayout((int)(activity.getResources().getDisplayMetrics().widthPixels*0.9),(int)(activity.getResources().getDisplayMetrics().heightPixels*0.8));
                window.setDimAmount(0.6f);
            }
            ((TextView)dialog.findViewById(R.id.infoTitle)).setText(info.optString("title",activity.getString(R.string.dialog_title_problem_info)));
            TextView diffView=(TextView)dialog.findViewById(R.id.infoDifficulty);
            // The difficulty badge is shown only when the field is present and non-empty;
            // otherwise the view is removed from layout.
            String diffText=info.optString("difficulty","");
            if(!diffText.isEmpty()){
                diffView.setText(diffText);
                diffView.setVisibility(View.VISIBLE);
                GradientDrawable diffBg=new GradientDrawable();
                diffBg.setShape(0);
                // A radius far larger than the badge's height rounds both ends fully, giving a
                // pill shape at any text length.
                diffBg.setCornerRadius(DimenUtil.dpToPx(activity,999));
                // Background and text colours both come from DifficultyStyles, keyed on the same
                // difficulty text.
                diffBg.setColor(DifficultyStyles.backgroundColor(diffText));
                diffView.setTextColor(DifficultyStyles.textColor(diffText));
                diffView.setBackground(diffBg);
            } else {
                diffView.setVisibility(View.GONE);
            }
            LinearLayout info_content=(LinearLayout)dialog.findViewById(R.id.infoContent);
            // The approach and complexity panels are null-checked before use; info_content is not,
            // so the layout must provide it.
            LinearLayout approach_content=(LinearLayout)dialog.findViewById(R.id.infoApproachPanel);
            LinearLayout complexity_content=(LinearLayout)dialog.findViewById(R.id.infoComplexityPanel);
            InfoViewBuilder.addDescription(activity,info_content,info.optString("description",""));
            InfoViewBuilder.addExamples(activity,info_content,info.optJSONArray("examples"));
            InfoViewBuilder.addBulletList(activity,info_content,"CONSTRAINTS",info.optJSONArray("constraints"),false);
            // May be null when the key is missing; it is passed on as is, both to the bullet list
            // and to the tab setup.
            JSONArray approach=info.optJSONArray("approach");
            if(approach_content!=null){
                InfoViewBuilder.addBulletList(activity,approach_content,"APPROACH",approach,true);
            }
            String time=info.optString("timeComplexity",""),space=info.optString("spaceComplexity","");
            // The complexity section counts as present when at least one of the two strings is
            // non-empty.
            boolean hasComplexity=!time.isEmpty()||!space.isEmpty();
            if(complexity_content!=null&&hasComplexity){
                if(!time.isEmpty()){
                    complexity_content.addView(InfoViewBuilder.createInfoRow(activity,activity.getString(R.string.time),time,true));
                }
                if(!space.isEmpty()){
                    // The last argument is true for the space row only when no time row was added,
                    // so whichever row comes first gets true. With time "O(n)" and space "O(1)",
                    // the time row gets true and the space row false. With space alone, the space
                    // row gets true.
                    complexity_content.addView(InfoViewBuilder.createInfoRow(activity,activity.getString(R.string.space),space,time.isEmpty()));
                }
            }
            // Tab setup receives the three panels plus the raw approach array and the complexity
            // flag computed above.
            InfoViewBuilder.setupInfoTabs(activity,dialog,info_content,approach_content,approach,complexity_content,hasComplexity);
            View closeButton=dialog.findViewById(R.id.btnInfoClose);
            if(closeButton!=null){
                closeButton.setOnClickListener(new DialogDismissListener(dialog,(byte)13));
            }
            dialog.show();
        } catch (Exception error) {
            // Errors are only printed; the dialog is never shown and onDismiss does not run.
            error.printStackTrace();
        }
    }

    @Override
    public final void buildInputFields(String json) {
        // Rebuilds the input form from a JSON array of field descriptors.
        if(this.inputPanel==null)return;
        try {
            ((LinearLayout)this.inputPanel.container).removeAllViews();((ArrayList)this.inputPanel.items).clear();
            // Parsing happens after the old views and items were cleared, so malformed JSON leaves
            // an empty panel.
            JSONArray arr=new JSONArray(json);
            int count=arr.length();
            // An empty array hides the container. The hint stays visible unless hideHint is set,
            // and the method ends before any field is built.
            if(count==0){((LinearLayout)this.inputPanel.container).setVisibility(View.GONE);if(this.inputPanel.hintView!=null)this.inputPanel.hintView.setVisibility(this.inputPanel.hideHint?View.GONE:View.VISIBLE);return;}
            ((LinearLayout)this.inputPanel.container).setVisibility(View.VISIBLE);if(this.inputPanel.hintView!=null)this.inputPanel.hintView.setVisibility(View.VISIBLE);
            // Converts 8 dp to pixels; at density 2.75 the margin is 22 px.
            float density=((Activity)this.inputPanel.context).getResources().getDisplayMetrics().density;int margin=(int)(8*density);
            LinearLayout currentRow=null;
            // Counts half-width fields only; full-width fields are built with the current count
            // but do not advance it.
            int row=0;
            for(int i=0;i<arr.length();i++){
                JSONObject field=arr.getJSONObject(i);
                String type=field.optString("type","integer");
                // The four listed types always take the full width; any other type does so only
                // when fullWidth is true. A missing type defaults to "integer", which is
                // half-width.
                boolean fullWidth="textarea".equals(type)||"numbers".equals(type)||"strings".equals(type)||"text".equals(type)||field.optBoolean("fullWidth",false);
                LinearLayout fieldLayout=this.inputPanel.buildField(field,density,margin,row,fullWidth);
                // currentRow ends as the layout of the last half-width field. For integer, text,
                // integer, row is 2 and currentRow is the third field's layout.
                if(!fullWidth){currentRow=fieldLayout;row++;}
            }
            // Runs only when at least one half-width field exists, with the final half-width
            // count.
            if(currentRow!=null)this.inputPanel.addFillerRow(currentRow,row,margin);
            // Posting defers the PanelAction until after the views added above have been laid out.
            if((LinearLayout)this.inputPanel.container!=null)((LinearLayout)this.inputPanel.container).post(new PanelAction((LinearLayout)this.inputPanel.container,(byte)12));
            this.inputPanel.refreshLayout();
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    @Override
    public final void setStatusText(String text) {
        // Stores the text only; no view is refreshed here.
        if(this.inputPanel!=null)this.inputPanel.statusText=text;
    }

    @Override
    public final void populateSpinner(String json) {
        if(this.controlPanel==null)return;
        try {
            JSONArray arr=new JSONArray(json);
            // The spinner row is shown only for two or more options. With zero or one option it is
            // hidden and the method returns before the adapter is set, leaving spinnerPopulated
            // untouched.
            this.controlPanel.hasMultipleOptions=arr.length()>1;this.controlPanel.spinnerContainer.setVisibility(this.controlPanel.hasMultipleOptions?View.VISIBLE:View.GONE);
            if(!this.controlPanel.hasMultipleOptions)return;
            ArrayList<String> names=new ArrayList<>();
            // getString throws when an entry lacks "name"; the visibility set above then stays,
            // but no adapter is installed.
            for(int i=0;i<arr.length();i++)names.add(arr.getJSONObject(i).getString("name"));
            this.controlPanel.spinnerPopulated=true;
            ArrayAdapter<String> adapter=new ArrayAdapter<>(this.controlPanel.context,R.layout.custom_spinner_item,names);
            adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
            this.controlPanel.spinner.setAdapter(adapter);
            int selectedIndex=0;
            // The first entry flagged "selected" wins; with none flagged, index 0 is selected.
            for(int i=0;i<arr.length();i++)if(arr.getJSONObject(i).optBoolean("selected",false)){selectedIndex=i;break;}
            this.controlPanel.spinner.setSelection(selectedIndex);
            // Posting makes the deferred task run after the selection above has been applied.
            this.controlPanel.spinner.post(new DeferredSpinnerTask(this.controlPanel,(byte)0));
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    @Override
    public final void postToWebView(String func,String param) {
        if(this.problemFragment==null||this.problemFragment.webViewController==null)return;
        ToolbarHost wvc=this.problemFragment.webViewController;
        // Same guard chain as sendWebMessage; the call is dropped when any link is missing.
        if(wvc.webHolder.webView==null)return;
        ((WebView)wvc.webHolder.webView).post(new ScriptRunnable((WebView)wvc.webHolder.webView,func,param,(byte)10));
    }

    @Override
    public final void updateVisualizerState(String json) {
        if(this.problemFragment!=null){
            ToolbarHost wvc=this.problemFragment.webViewController;
            try {
                JSONObject obj=new JSONObject(json);
                // The visualizer open state changes only when the key is present, so progress-only
                // updates leave it alone.
                if(obj.has("isVisualizerOpen")){
                    boolean open=obj.getBoolean("isVisualizerOpen");
                    if(wvc!=null)wvc.setVisualizerOpen(open);
                }
                if(wvc!=null){
                    try {
                        JSONObject progress=new JSONObject(json);
                        // The progress bar is updated only when the holder has one.
                        if(wvc.webHolder.progressBar!=null){
                            int step=progress.optInt("step",0);
                            // For step 3 of total 8 the integer percent is 37. A missing or zero
                            // total gives 0 and avoids dividing by zero.
                            int total=progress.optInt("total",0);
                            // progress in percent of the visualizer steps
                            int percent=total>0?(int)((float)step/total*100.0f):0;
                            ((ProgressBar)wvc.webHolder.progressBar).setProgress(percent);
                        }
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                }
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        if(this.controlPanel!=null)this.controlPanel.onVisualizerStatus(json);
        if(this.mainHost!=null)this.mainHost.handleNarration(json);
        // Auto-stop is checked only while the activity reports that it is recording.
        if(this.mainHost!=null&&((MainActivity)this.mainHost.activity).isRecording()){
            try {
                JSONObject obj=new JSONObject(json);
                int step=obj.optInt("step",-1),total=obj.optInt("total",-1);
                // A missing pauseDisabled counts as true, so the stop depends only on step and
                // total then.
                boolean autoDisabled=obj.optBoolean("pauseDisabled",true);
                // Stops when the last step is reached: step 10 of total 10 stops, step 9 does not.
                // The -1 defaults keep a payload without step or total from ever stopping.
                if(step>=0&&total>0&&step>=total&&autoDisabled)((MainActivity)this.mainHost.activity).stopRecording();
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    @Override
    public final void setOutputVisible(String outputText) {
        // The divider is visible exactly when the text is non-null and non-empty.
        if(this.controlPanel!=null)this.controlPanel.setDividerVisible(outputText!=null&&!outputText.isEmpty());
    }

    @Override
    public final void setPanelVisible(boolean visible) {
        if(this.controlPanel!=null)this.controlPanel.setDividerVisible(visible);
    }

    @Override
    public final void setBottomBarVisible(boolean visible) {
        if(this.controlPanel!=null){
            // The flag is stored in every panel mode, but views are updated only in mode 3.
            this.controlPanel.bottomVisible=visible;
            if(this.controlPanel.panelMode==3){
                this.controlPanel.leftPanel.setVisibility(visible?View.VISIBLE:View.GONE);
                boolean compactOutputVisible=this.controlPanel.codeView.getVisibility()==View.VISIBLE;
                boolean miniVisualizerVisible=this.controlPanel.rightPanel.getVisibility()==View.VISIBLE;
                // The bottom bar stays visible while any one of its three parts is visible.
                this.controlPanel.bottomBar.setVisibility(visible||compactOutputVisible||miniVisualizerVisible?View.VISIBLE:View.GONE);
                if(this.controlPanel.textDelegate!=null)this.controlPanel.textDelegate.refreshControls();
            }
        }
    }

    @Override
    public final void setSelectedFilter(String filterType) {
        if(this.problemFragment==null||this.problemFragment.webViewController==null)return;
        ToolbarHost wvc=this.problemFragment.webViewController;

        if(wvc.primaryLabel!=null){
            // The label is visible for "hld", "lld" or "language", ignoring case; any other filter
            // hides it.
            boolean visible="hld".equalsIgnoreCase(filterType)||"lld".equalsIgnoreCase(filterType)||"language".equalsIgnoreCase(filterType);
            wvc.primaryLabel.setVisibility(visible?View.VISIBLE:View.GONE);
        }
        if(wvc.secondaryLabel!=null){
            wvc.secondaryLabel.setVisibility(View.GONE);
        }
        wvc.languageMode="language".equalsIgnoreCase(filterType);
        wvc.currentMode=filterType;
        // pendingRefresh is raised before refresh(true) runs. applySettings reads this flag to
        // decide whether the web view is ready.
        wvc.pendingRefresh=true;
        wvc.refresh(true);
    }

    @Override
    public final void setPrimaryLanguage(String lang) {
        if(this.settingsFragment==null)return;
        // Shared with the settings fragment; set true only for the duration of the programmatic
        // setSelection call below.
        boolean[] flag=this.settingsFragment.fontListenerFlag;
        ((SharedPreferences)this.settingsFragment.settingsHolder.preferences).edit().putString("primary_language",lang).apply();
        if(this.settingsFragment.themeSpinner!=null){
            // Only the first four LANGUAGES rows are scanned, matching on column 0. With no match
            // the spinner selection is left as it was.
            for(int i=0;i<4;i++){
                if(VoiceAndEditorSettings.LANGUAGES[i][0].equals(lang)){flag[0]=true;this.settingsFragment.themeSpinner.setSelection(i);flag[0]=false;break;}
            }
        }
    }

    @Override
    public final void setPlaybackControlsEnabled(boolean enabled) {
        if(this.controlPanel==null)return;
        this.controlPanel.playbackControlsEnabled=enabled;
        if(this.controlPanel.panelMode==3){
            // In mode 3 the code view's visibility follows the enabled flag directly.
            this.controlPanel.codeView.setVisibility(enabled?View.VISIBLE:View.GONE);
            boolean panelVisible=this.controlPanel.leftPanel.getVisibility()==View.VISIBLE;
            boolean textVisible=this.controlPanel.rightPanel.getVisibility()==View.VISIBLE;
            // Same any-part-visible rule as setBottomBarVisible, with the new enabled value
            // standing in for the code view.
            this.controlPanel.bottomBar.setVisibility(panelVisible||enabled||textVisible?View.VISIBLE:View.GONE);
            if(this.controlPanel.textDelegate!=null)this.controlPanel.textDelegate.refreshControls();
        }
        if(enabled){
            // On enable, code is shown only when the stored preference, defaulting to false,
            // allows it. On disable it is always hidden.
            boolean showOutput=((SharedPreferences)this.controlPanel.settings.preferences).getBoolean("show_code_enabled",false);
            if(showOutput){this.controlPanel.codeShown=true;this.controlPanel.setCodeVisible(this.controlPanel.codeView,true);}
        } else {
            this.controlPanel.codeShown=false;this.controlPanel.setCodeVisible(this.controlPanel.codeView,false);
        }
    }

    @Override
    public final void showSandboxError(String message) {
        AppContext activity=this.hostActivity;
        // Unlike most methods here, this has no null guard and relies on hostActivity alone.
        BottomSheet dialog=new BottomSheet(activity);
        View contentView=activity.getLayoutInflater().inflate(R.layout.bottom_sheet_sandbox_error,null);
        TextView messageText=(TextView)contentView.findViewById(R.id.tvSandboxErrorMessage);
        View okButton=(TextView)contentView.findViewById(R.id.btnCloseSandboxError);
        messageText.setText(message);
        // The OK button's click handler is given the sheet it belongs to.
        okButton.setOnClickListener(new ClickHandler2(dialog,(byte)0));
        dialog.setContentView(contentView);dialog.show();
    }

    @Override
    public final void showTextActionMenu(String data) {
        if(this.problemFragment==null||this.problemFragment.webViewController==null)return;
        ToolbarHost wvc=this.problemFragment.webViewController;

        AiPanel editorCoordinator=(AiPanel)wvc.header.attachment;
        // A payload beginning with the 8-character "__show__" marker yields the text after it:
        // "__show__abc" gives "abc". Anything else, including null, gives an empty selection.
        String selected=data!=null&&data.startsWith("__show__")?data.substring(8):"";
        Dialog dialog=editorCoordinator.createBottomDialog(R.layout.dialog_editor_text_actions,0.58f);
        // The string names the clipboard system service, the value of Context.CLIPBOARD_SERVICE.
        ClipboardManager clipboardManager=(ClipboardManager)((View)editorCoordinator.primary).getContext().getSystemService("clipboard");
        // Copy and cut need a non-empty selection; paste, select-all and find are always offered.
        boolean enabled=!selected.isEmpty();

        View copyButton=dialog.findViewById(R.id.textActionCopy);
        if(copyButton!=null){
            copyButton.setEnabled(enabled);
            // Disabled buttons are dimmed to 40 percent opacity but keep their listener.
            copyButton.setAlpha(enabled?1:0.4f);
            copyButton.setOnClickListener(new CopyClickListener(dialog,clipboardManager,selected,(byte)0));
        }

        View cutButton=dialog.findViewById(R.id.textActionCut);
        if(cutButton!=null){
            cutButton.setEnabled(enabled);
            cutButton.setAlpha(enabled?1:0.4f);
            cutButton.setOnClickListener(new GenerateRunListener(editorCoordinator,dialog,clipboardManager,selected,(byte)1));
        }

        View pasteButton=dialog.findViewById(R.id.textActionPaste);
        if(pasteButton!=null){
            pasteButton.setOnClickListener(new TemplateClickListener(editorCoordinator,dialog,clipboardManager,(byte)1));
        }

        AiPanel.setDialogButtonListener(dialog,R.id.textActionSelectAll,new EditorCommandRunnable(editorCoordinator,(byte)12));
        AiPanel.setDialogButtonListener(dialog,R.id.textActionFind,new EditorCommandRunnable(editorCoordinator,(byte)13));
        dialog.show();
    }

    @Override
    public final void resetVisualizer() {
        // Needs both the fragment and its controller; otherwise nothing happens.
        if(this.problemFragment!=null&&this.problemFragment.webViewController!=null)this.problemFragment.webViewController.reset();
    }

    @Override
    public final void setShowCodeEnabled(boolean enabled) {
        // Persists the flag, syncs the settings switch if it exists, then applies the same value
        // to the control panel.
        if(this.settingsFragment!=null){
            ((SharedPreferences)this.settingsFragment.settingsHolder.preferences).edit().putBoolean("show_code_enabled",enabled).apply();SwitchCompat speakSwitch=this.settingsFragment.speakSwitch;if(speakSwitch!=null)speakSwitch.setChecked(enabled);
        }
        if(this.controlPanel!=null){
            this.controlPanel.codeShown=enabled;this.controlPanel.setCodeVisible(this.controlPanel.codeView,enabled);
        }
    }

    @Override
    public final void applySettings() {
        // Pushes the stored preferences to the web settings and refreshes screens.
        if(this.mainHost==null)return;
        MainActivity activity=(MainActivity)this.mainHost.activity;
        HomeCoordinator home=activity.homeCoordinator;
        NarrationController narration=activity.narrationController;
        ControlPanel panel=activity.controlPanel;
        HomeViews homeViews=(HomeViews)home.views;
        // The settings push needs the home views, narration controller and settings store, and it
        // also needs the control panel.
        if(homeViews!=null&&narration!=null&&activity.settingsStore!=null){
            SharedPreferences prefs=(SharedPreferences)activity.settingsStore.preferences;
            if(panel!=null){
                homeViews.content.setAlpha(1.0f);
                MainContentController screen=(MainContentController)home.contentScreen;
                // The web view counts as ready when its host has loaded and no refresh is pending.
                // Otherwise a forced refresh is started before the settings are pushed.
                boolean webReady=screen!=null&&screen.webViewController!=null&&screen.webViewController.webHost.loaded&&!screen.webViewController.pendingRefresh;
                if(screen!=null&&screen.webViewController!=null&&!webReady)screen.webViewController.refresh(true);
                // push the stored settings to the web page
                ((HomeViews)home.views).webSettings.setNarrationSettings(narration.settings);
                ((HomeViews)home.views).webSettings.setNarrationTextEnabled(prefs.getBoolean("narration_text_enabled",true));
                ((HomeViews)home.views).webSettings.setPrimaryLanguage(prefs.getString("primary_language","java"));
                ((HomeViews)home.views).webSettings.setShowCodeEnabled(prefs.getBoolean("show_code_enabled",false));
                ((HomeViews)home.views).webSettings.setEditorTheme(prefs.getString("editor_theme","dracula"));
                ((HomeViews)home.views).webSettings.setEditorFontSize(prefs.getInt("editor_font_size",14));
                ((HomeViews)home.views).webSettings.setEditorLineWrap(prefs.getBoolean("editor_line_wrap",false));
                // The stored zoom is offset by 20 before it is sent; the default 40 becomes 60.
                int zoom=prefs.getInt("visualizer_zoom",40)+20;
                ((HomeViews)home.views).webSettings.setVisualizerZoom(zoom);
                // Passes the current XP, the weekly XP from secondary preferences (default 0) and
                // the current league index.
                home.updateStats(((ProgressRepository)home.progressStore).currentXp(),((SharedPreferences)((ProgressRepository)home.progressStore).secondary).getInt("game_weekly_xp",0),((ProgressRepository)home.progressStore).currentLeagueIndex());
                panel.reloadSettings();
            }
        }
        // Runs even when the settings push above was skipped.
        MainContentController contentController=activity.mainScreen;
        if(contentController!=null){
            View overlayView=contentController.webViewController.root;
            // The main screen's controller is refreshed only while its root view is visible.
            if(overlayView!=null&&overlayView.getVisibility()==View.VISIBLE)activity.mainScreen.webViewController.refresh(true);
        }
    }

    @Override
    public final void resumeVisualizerIfVisible() {
        // Acts only while the visualizer's root view is visible.
        if(this.problemFragment!=null&&this.problemFragment.webViewController!=null&&this.problemFragment.webViewController.root.getVisibility()==View.VISIBLE){
            // Narration is paused before the content back action runs.
            if(this.playbackController!=null)this.playbackController.pause();
            this.problemFragment.handleContentBack();
        }
    }

    @Override
    public final void openExploreItem(String key) {
        if(this.problemFragment!=null){
            ContentItem item=this.problemIndex!=null?(ContentItem)this.problemIndex.get(key):null;
            // An unknown key or a missing index does nothing. Otherwise the screen queue is
            // cleared and "explore" pushed before browsing, so back navigation returns to explore.
            if(item!=null){this.problemFragment.screenStack.clearQueue();this.problemFragment.screenStack.pushItem("explore");this.problemFragment.browseByCategory(item.id,item);}
        }
    }

    @Override
    public final void syncUserProgress(String data) {
        if(this.mainHost==null)return;
        HomeCoordinator home=((MainActivity)this.mainHost.activity).homeCoordinator;
        try {
            JSONObject progress=new JSONObject(data);
            // fails when the xp value is missing
            progress.getInt("xp");
            // level and completed are required, as is xp above. A missing one throws before
            // saveGameState, so nothing is saved.
            int level=progress.getInt("level");
            String completed=progress.getJSONArray("completed").toString();
            // badges and bots default to an empty JSON array string; weeklyXp, leagueId and
            // weeklyResetTime default to 0.
            String badges=progress.has("badges")?progress.getJSONArray("badges").toString():"[]";
            int weeklyXp=progress.optInt("weeklyXp",0);
            int leagueId=progress.optInt("leagueId",0);
            long weeklyResetTime=progress.optLong("weeklyResetTime",0L);
            String bots=progress.has("bots")?progress.getJSONArray("bots").toString():"[]";
            ((ProgressRepository)home.progressStore).saveGameState(level,completed,badges,weeklyXp,leagueId,weeklyResetTime,bots);
            // prepLists is written after the game state has been saved. A failure here still keeps
            // that saved state but skips the reloads below.
            if(progress.has("prepLists")){
                ProgressRepository store=(ProgressRepository)home.progressStore;
                String prepLists=progress.getJSONArray("prepLists").toString();
                ((SharedPreferences)store.secondary).edit().putString("prep_lists",prepLists).apply();
            }
            // Reload runs first so the progress panel and views below read the new state.
            home.reloadProgress();
            MainContentController screen=(MainContentController)home.contentScreen;
            if(screen!=null&&screen.progressPanel!=null)screen.progressPanel.updateStats(screen.userData);
            home.updateViews();
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    @Override
    public final void requestCameraAccess() {
        if(this.cameraHelper!=null){
            MainActivity activity=(MainActivity)this.cameraHelper.source;
            // A non-zero check result means the permission is not granted, so it is requested. The
            // result arrives through the activity's permission-result callback with this request
            // code.
            if(ContextCompat.checkSelfPermission(activity,"android.permission.CAMERA")!=0){
                ActivityCompat.requestPermissions(activity,new String[]{"android.permission.CAMERA"},9211);
            } else {
                // When the permission is already granted, scanning starts immediately.
                this.cameraHelper.launchScanIntent();
            }
        }
    }
}
