/*
 * Keeps the viewer's control views, looked up once from MainHost, in step with the screen mode and
 * the saved settings. Every visibility change passes through refreshBottomBar, which shows the
 * bottom bar only while the left panel, right panel or code view is visible, and then asks the
 * transition to refresh its controls. Spinner selections reach the page as selectFlow calls, but
 * only after onSpinnerReady; setMode turns that off again. Status JSON from the page drives the
 * step label, the play and pause labels, and the step-back and reset buttons.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * The content viewer's controls: which screen type the playback controls show (1 none, 2 code,
 * 3 visualization), the flow spinner, the bottom bar with its panels and code view, and the
 * search state of the page.
 */
public final class ControlPanel {
    // Ids from visualizations-metadata.json, read once.
    public static final HashSet visualizationIds = new HashSet();

    public final Context context;
    public final MainHost host;
    public final AppSettings settings;
    public final Spinner spinner;
    public final View spinnerContainer;
    public final View leftPanel;
    public final View rightPanel;
    public final View codeView;
    public final View bottomBar;
    public final View divider;
    public final ChromeTransition textDelegate;
    // The narration text the controls show, read aloud when narration is switched on.
    public TextView narrationTextView;

    public boolean hasMultipleOptions;
    public boolean spinnerPopulated;
    public boolean spinnerReady;
    public boolean bottomVisible = true;
    public boolean playbackControlsEnabled;
    public boolean codeShown;
    public boolean narrationTextEnabled;
    public int panelMode = 1;

    public String query = "";
    public int pageIndex;
    public int offset;
    public String searchTag = "";
    public String languageFilter = "";
    public String categoryFilter = "";
    public Object selectedItem;

    public ControlPanel(Context context, MainHost host) {
        this.context = context;
        this.host = host;
        this.settings = host.settings;
        this.textDelegate = host.transition;
        spinner = host.topicSpinner;
        // The container and the spinner are the same view, so hiding the container hides the
        // spinner itself.
        spinnerContainer = host.topicSpinner;
        leftPanel = host.activity.findViewById(R.id.controlsLeftPanel);
        rightPanel = host.activity.findViewById(R.id.controlsRightPanel);
        codeView = host.activity.findViewById(R.id.controlsCodeView);
        bottomBar = host.activity.findViewById(R.id.controlsBottomBar);
        divider = host.activity.findViewById(R.id.controlsDivider);
        narrationTextView = host.narrationText;
        // Narration text counts as on when the preference was never saved.
        narrationTextEnabled = prefs().getBoolean("narration_text_enabled", true);
        if (spinner != null) {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Selections fired while the list is being filled are not the user's.
                    if (!spinnerReady) return;
                    selectedItem = parent.getItemAtPosition(position);
                    // The page gets the position, not the item, and the "window.selectFlow &&"
                    // guard makes a page without that function ignore the call.
                    host.displayHolder.webController.evaluate("window.selectFlow && window.selectFlow(" + position + ")");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });
        }
    }

    /**
     * The settings hold their preferences as an Object, so this cast is what gives the rest of the
     * class typed access.
     */
    SharedPreferences prefs() {
        return (SharedPreferences) settings.preferences;
    }

    public void onSpinnerReady() {
        spinnerReady = true;
    }

    /**
     * spinnerReady is cleared before the spinner shows again, so any selection fired while the
     * list refills is dropped until a DeferredSpinnerTask calls onSpinnerReady.
     */
    public void setMode(int mode) {
        panelMode = mode;
        narrationTextView = host.narrationText;
        spinnerReady = false;
        spinnerPopulated = false;
        // A visualization shows the spinner's loading entry until its flows arrive.
        if (spinnerContainer != null) spinnerContainer.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        host.setScreenType(mode);
        boolean visualization = mode == 3;
        // The left panel shows only in mode 3 while the bottom area is visible, so setMode(2)
        // leaves only the right panel or code view able to keep the bottom bar up.
        if (leftPanel != null) leftPanel.setVisibility(visualization && bottomVisible ? View.VISIBLE : View.GONE);
        if (codeView != null) setCodeVisible(codeView, visualization && playbackControlsEnabled && codeShown);
        // This call is still needed when codeView is null, because setCodeVisible is then skipped
        // and the left panel's change would not reach the bar.
        refreshBottomBar();
    }

    // A visualizer status from the page: {"playing": true, "step": 3, "total": 10}.
    public void onVisualizerStatus(String json) {
        try {
            JSONObject status = new JSONObject(json);
            // A missing key becomes -1, which skips the label and both buttons below; the total
            // must be positive, so a status with step 0 and total 0 leaves the label unchanged.
            int step = status.optInt("step", -1);
            int total = status.optInt("total", -1);
            if (host.stepLabel != null && step >= 0 && total > 0) host.stepLabel.setText(step + " / " + total);
            // The play and pause labels swap only when the status carries "playing"; a status with
            // only step and total leaves them as they were.
            if (host.playLabel != null && host.pauseLabel != null && status.has("playing")) {
                boolean playing = status.optBoolean("playing");
                host.playLabel.setVisibility(playing ? View.GONE : View.VISIBLE);
                host.pauseLabel.setVisibility(playing ? View.VISIBLE : View.GONE);
            }
            // At step 0, back and reset are both faded and disabled; at step 3 both are enabled.
            if (host.stepBackButton != null && step >= 0) MainHost.setEnabledFaded(host.stepBackButton, step > 0);
            if (host.resetButton != null && step >= 0) MainHost.setEnabledFaded(host.resetButton, step > 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDividerVisible(boolean visible) {
        if (divider != null) divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCodeVisible(View view, boolean visible) {
        if (view == null) return;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        refreshBottomBar();
    }

    public void setNarrationEnabled(boolean enabled) {
        host.setVolumeIcon(enabled);
    }

    // Applies the saved narration text and show-code settings again.
    public void reloadSettings() {
        narrationTextEnabled = prefs().getBoolean("narration_text_enabled", true);
        // Show-code counts only while the playback controls are enabled; with them off, the saved
        // preference is ignored and the code view is hidden.
        codeShown = playbackControlsEnabled && prefs().getBoolean("show_code_enabled", false);
        setCodeVisible(codeView, codeShown);
        if (host.narrationView != null) host.setNarrationTextVisible(narrationTextEnabled);
    }

    void refreshBottomBar() {
        if (bottomBar == null) return;
        // A panel counts only when VISIBLE; an INVISIBLE panel lets the bar hide just as a GONE
        // one does.
        boolean any = leftPanel != null && leftPanel.getVisibility() == View.VISIBLE
                || rightPanel != null && rightPanel.getVisibility() == View.VISIBLE
                || codeView != null && codeView.getVisibility() == View.VISIBLE;
        bottomBar.setVisibility(any ? View.VISIBLE : View.GONE);
        // The transition is refreshed after every bar update, whether or not the bar's visibility
        // changed.
        if (textDelegate != null) textDelegate.refreshControls();
    }
}
