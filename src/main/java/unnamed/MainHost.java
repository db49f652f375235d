/*
 * Builds and drives the playback chrome around a web-based algorithm visualization: the controls
 * bar, speed slider, play/pause/step/reset buttons, narration panel and value chips. setScreenType
 * picks control flags for a screen type, sets every panel's starting visibility and may post a
 * delayed HideTask on the main-thread handler; show() and hide() cancel that task and toggle the
 * root view. Narration updates arrive as JSON strings in handleNarration, which drops updates for
 * other flows, holds back an early update until show() replays it, sets button states from the
 * payload, speaks new narration and passes the rest to showNarration. showNarration renders chips
 * and turns the narration HTML into styled spans. dispatchPlayback and setSpeed send guarded
 * JavaScript calls through the display holder's web controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MainHost {

    public final Activity activity;
    public final DisplayHolder displayHolder;
    public final AppSettings settings;
    public final View root;

    public View primaryPanel;
    public View secondaryPanel;
    public ChromeTransition transition;

    public View hintPanel;
    public View speedBar;
    public View actionBar;
    public View narrationPanel;
    public View narrationView;
    public View chipsFrame;
    public LinearLayout chipsContainer;
    public Spinner topicSpinner;
    public TextView narrationText;
    public ImageView narrationToggle;
    public ImageView recordButton;
    public ImageView volumeButton;
    public ImageView helpButton;
    public ImageView expandButton;
    public ImageView actionButton;
    public TextView leftLabel;
    public TextView rightLabel;
    public TextView stepLabel;
    public View controlsBar;
    public TextView playLabel;
    public TextView pauseLabel;
    public ImageView stepButton;
    public ImageView stepBackButton;
    public ImageView resetButton;
    public SeekBar speedSeek;
    /**
     * Bound to the main looper, so the delayed HideTask and other posted work run on the UI thread
     * that owns these views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final HashSet<String> pendingKeys = new HashSet<>();
    /**
     * Static and shared by all hosts; createChip reads each array by index 0, 1 and 2. Background
     * colors use alpha 0x33, about 20% opacity, so the chip fill stays translucent over the panel.
     */
    public static final HashMap<String, int[]> colorsByKind = new HashMap<>();

    static {
        // Text, background and stroke colors of a narration chip, by the chip's kind.
        colorsByKind.put("default", new int[]{0xFFCBD5E1, 0x331E293B, 0xFF334155});
        colorsByKind.put("step", new int[]{0xFF38BDF8, 0x3338BDF8, 0xFF0284C7});
        colorsByKind.put("pointer", new int[]{0xFFFBBF24, 0x33F59E0B, 0xFFD97706});
        colorsByKind.put("compare", new int[]{0xFFF472B6, 0x33EC4899, 0xFFDB2777});
        colorsByKind.put("swap", new int[]{0xFFF87171, 0x33EF4444, 0xFFDC2626});
        colorsByKind.put("found", new int[]{0xFF34D399, 0x3310B981, 0xFF059669});
    }

    /**
     * The one pending delayed task; each path that posts or shows removes it from the handler
     * first, so at most one is queued at a time.
     */
    public HideTask hideTask = null;
    /**
     * Latest narration update that arrived before the game was active with a step of zero or less;
     * a later one overwrites it, and show() replays it once.
     */
    public String pendingPayload = null;
    /**
     * Chosen by setScreenType; while it is ControlFlags.NONE the root stays hidden in show() and
     * setScreenType.
     */
    public ControlFlags flags = ControlFlags.NONE;

    public MetadataRequest metadataRequest;
    public NarrationController speechHost;
    public NarrationController secondarySpeech;

    public HostCallback primaryCallback;
    public HostCallback onNarrationStop;
    public HostCallback onNarrationDone;
    public HostCallback secondaryCallback;
    public Runnable backHandler;
    public Runnable fabHandler;

    /**
     * Step and total from the last rendered narration update, written by showNarration.
     */
    public int lastStep = 0, lastTotal = 0;
    public String currentText = "";
    /**
     * Narration text of the step just before the current one; cleared when a step is skipped or
     * goes backwards.
     */
    public String previousText = "";
    /**
     * Chip labels and values flattened as "label = value, label = value" by showNarration.
     */
    public String chipsText = "";
    public boolean gameActive = false, pendingShow = false, collapsed = false;
    /**
     * Holds whether the pause button was shown in the previous update, so handleNarration can
     * detect the change from playing to stopped.
     */
    public boolean wasPaused = false;
    public boolean spinnerLoading = false;
    /**
     * speedProgress 160 maps to a web speed of 1800 through the formula in handleNarration.
     */
    public int screenType = 1, speedProgress = 160;
    /**
     * currentFlow is matched against payload ids with any query part removed; lastNarration is the
     * last text spoken, used to skip repeats.
     */
    public String currentFlow = "", lastNarration = null;
    public boolean chipsShown = false, allowNarration = true, labelVisible = true;
    /**
     * speedPending asks handleNarration to push the slider speed with the next playback update.
     */
    public boolean narrationTextOn = true, speedPending = false, resetPending = false;

    /**
     * Creates the host for the given activity, playback root view and web view holder.
     */
    public MainHost(Activity activity, View root, DisplayHolder displayHolder) {
        this.activity = activity;
        this.root = root;
        this.displayHolder = displayHolder;
        this.settings = new AppSettings(activity);
    }

    /**
     * While a transition is active only the action button is restyled and the panels are left
     * alone; otherwise collapsing hides the web header, controls bar and speed bar, and expanding
     * restores them from the current flags.
     */
    public final void refreshButtons() {
        ChromeTransition transition = this.transition;
        if (transition != null && transition.active) {
            if (actionButton == null) return;
            actionButton.setBackgroundResource(collapsed ? R.drawable.btn_control_active : R.drawable.btn_control);
            int color = collapsed ? activity.getColor(R.color.bg_primary) : activity.getColor(R.color.white);
            actionButton.setColorFilter(color);
            return;
        }
        View webViewHeader = activity.findViewById(R.id.webHeader);
        if (webViewHeader != null) webViewHeader.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        if (controlsBar != null) {
            if (collapsed) controlsBar.setVisibility(View.GONE);
            else updateVisibility(screenType, flags.leftOption, flags.stepOption);
        }
        if (speedBar != null) {
            if (collapsed) speedBar.setVisibility(View.GONE);
            else speedBar.setVisibility(flags.speed ? View.VISIBLE : View.GONE);
        }
        if (actionButton == null) return;
        actionButton.setBackgroundResource(collapsed ? R.drawable.btn_control_active : R.drawable.btn_control);
        int color = collapsed ? activity.getColor(R.color.bg_primary) : activity.getColor(R.color.white);
        actionButton.setColorFilter(color);
    }

    /**
     * Disabled views are dimmed to 35% alpha so they look inactive as well as ignoring input.
     */
    public static void setEnabledFaded(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.35f);
    }

    /**
     * Maps the action to a JavaScript call for the screen's visualization. One screen kind passes
     * only the flow id, quoted as a JSON string, to a single click function; the other calls a
     * separate function per action. Each call checks that the window function exists first, so a
     * page without it does nothing.
     */
    public final void dispatchPlayback(String action, String flowId) {
        WebController web = displayHolder.webController;
        // Only screen types 1, 2 and 3 have names in the log; any other value is printed as
        // "null".
        Log.d("DSAlgo", "dispatchPlaybackCommand screenType=" + ((screenType == 1) ? "NONE" : (screenType == 2) ? "PROJECT_CODE_VISUALIZATION" : (screenType == 3) ? "VISUALIZATION" : "null") + " flowSuffix=" + action);
        switch (LayoutInflaterUtil.screenOf(screenType)) {
            case 1: web.evaluate("window.clickPlaybackButton && window.clickPlaybackButton(" + JSONObject.quote(flowId) + ")"); return;
            case 2:
                // An action other than the five listed is ignored.
                if      ("play".equals(action))     web.evaluate("window.playVisualization && window.playVisualization()");
                else if ("pause".equals(action))    web.evaluate("window.pauseVisualization && window.pauseVisualization()");
                else if ("step".equals(action))     web.evaluate("window.stepVisualization && window.stepVisualization()");
                else if ("stepBack".equals(action)) web.evaluate("window.stepBackVisualization && window.stepBackVisualization()");
                else if ("reset".equals(action))    web.evaluate("window.resetVisualization && window.resetVisualization()");
                return;
            default: return;
        }
    }

    /**
     * Cancels any pending hide task, undoes an active transition's layout changes, then hides the
     * root, resets screenType to 1 and runs the stop callback.
     */
    public final void hide() {
        if (hideTask != null) {
            handler.removeCallbacks(hideTask);
            hideTask = null;
        }
        ChromeTransition transition = this.transition;
        if (transition != null && transition.active) {
            // Move the controls back into their regular rows before hiding.
            ArrayList addedViews = (ArrayList) transition.addedViews;
            ControlsLayout layout = (ControlsLayout) transition.layout;
            View secondaryRow = layout.secondaryRow;
            View primaryRow = layout.primaryRow;
            Activity context = (Activity) transition.activity;
            // Every view the transition added is detached from whatever parent it has, and the
            // list is cleared so a later transition starts empty.
            for (int i = 0; i < addedViews.size(); i++) {
                View view = (View) addedViews.get(i);
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
            }
            addedViews.clear();
            View overlayIcon = (ImageView) transition.overlayIcon;
            if (overlayIcon != null) {
                ViewGroup parent = (ViewGroup) overlayIcon.getParent();
                if (parent != null) {
                    parent.removeView((ImageView) transition.overlayIcon);
                }
                transition.overlayIcon = null;
            }
            // The speed view goes back to index 1 of the primary row with weight 1, 42dp height,
            // an 8dp start margin and 4dp/14dp padding.
            if (transition.seekRelocated) {
                View speedView = layout.speedView;
                ViewGroup parent = (ViewGroup) speedView.getParent();
                if (parent != null) {
                    parent.removeView(speedView);
                }
                ((ViewGroup) primaryRow).addView(speedView, 1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DimenUtil.dpToPx(context, 42), 1f);
                params.setMarginStart(DimenUtil.dpToPx(context, 8));
                speedView.setLayoutParams(params);
                speedView.setPadding(DimenUtil.dpToPx(context, 4), DimenUtil.dpToPx(context, 14),
                        DimenUtil.dpToPx(context, 4), DimenUtil.dpToPx(context, 14));
                transition.seekRelocated = false;
            }
            View extraControl = layout.extraControl;
            View movedControl = layout.movedControl;
            ViewGroup fromRow = (ViewGroup) secondaryRow;
            ViewGroup toRow = (ViewGroup) primaryRow;
            // Insertion order matters: the moved control takes index 2 after the speed view and
            // before the optional extra control at index 3.
            fromRow.removeView(movedControl);
            toRow.addView(movedControl, 2);
            ViewGroup.MarginLayoutParams movedParams = (ViewGroup.MarginLayoutParams) movedControl.getLayoutParams();
            movedParams.setMarginStart(DimenUtil.dpToPx(context, 8));
            movedControl.setLayoutParams(movedParams);
            if (extraControl != null) {
                fromRow.removeView(extraControl);
                toRow.addView(extraControl, 3);
                ViewGroup.MarginLayoutParams extraParams = (ViewGroup.MarginLayoutParams) extraControl.getLayoutParams();
                extraParams.setMarginStart(DimenUtil.dpToPx(context, 8));
                extraControl.setLayoutParams(extraParams);
            }
            // Restores the container and secondary row padding, then marks the transition inactive
            // so refreshButtons takes its normal path again.
            layout.container.setPadding(DimenUtil.dpToPx(context, 12), DimenUtil.dpToPx(context, 10),
                    DimenUtil.dpToPx(context, 12), DimenUtil.dpToPx(context, 12));
            secondaryRow.setPadding(0, DimenUtil.dpToPx(context, 8), 0, 0);
            transition.active = false;
        }
        // Setting screenType back to 1 makes a later show() keep the root hidden until
        // setScreenType picks a new screen.
        root.setVisibility(View.GONE); screenType = 1; if (onNarrationStop != null) onNarrationStop.run();
    }
    /**
     * Cancels any pending hide task, marks the game active, and shows the root unless the screen
     * is type 1 or has no flags.
     */
    public final void show() {
        if (hideTask != null) {
            handler.removeCallbacks(hideTask);
            hideTask = null;
        }
        gameActive = true;
        // Keep the shell hidden for the no-content screen.
        root.setVisibility(screenType == 1 || flags == ControlFlags.NONE
                ? View.GONE
                : View.VISIBLE);
        setControlsEnabled(gameActive);
        // Runs after gameActive is set, so the buffered update takes the active branch of
        // handleNarration instead of being buffered again.
        if (pendingPayload != null) { handleNarration(pendingPayload); pendingPayload = null; }
        // For screen type 3 these starting states are applied after the replay, so they replace
        // the button states the replayed update set.
        switch (screenType) {
            case 3:
                playLabel.setVisibility(View.VISIBLE);
                pauseLabel.setVisibility(View.GONE);
                setEnabledFaded(playLabel, true);
                setEnabledFaded(stepButton, true);
                setEnabledFaded(stepBackButton, false);
                return;
        }
    }

    /**
     * Active buttons get the active background and bg_primary text; inactive ones get the normal
     * background and text_primary. Compound drawables are tinted with the same color as the text.
     */
    public final void styleButton(TextView button, boolean active) {
        int textColor;
        Context context = activity;
        if (active) {
            button.setBackgroundResource(R.drawable.btn_control_active);
            textColor = context.getResources().getColor(R.color.bg_primary, null);
        } else {
            button.setBackgroundResource(R.drawable.btn_control);
            textColor = context.getResources().getColor(R.color.text_primary, null);
        }
        button.setTextColor(textColor);
        button.setCompoundDrawableTintList(ColorStateList.valueOf(textColor));
    }

    /**
     * Each view is null-checked, so this can run before all controls are bound.
     */
    public final void setControlsEnabled(boolean enabled) {
        if (playLabel != null) setEnabledFaded(playLabel, enabled);
        if (pauseLabel != null) setEnabledFaded(pauseLabel, enabled);
        if (stepButton != null) setEnabledFaded(stepButton, enabled);
        // Disabling also greys out step-back and reset, but enabling leaves them alone so
        // handleNarration can set them from each update.
        if (!enabled) {
            if (stepBackButton != null) setEnabledFaded(stepBackButton, false);
            if (resetButton != null) setEnabledFaded(resetButton, false);
        }
        if (speedSeek != null) {
            speedSeek.setEnabled(enabled);
            speedSeek.setAlpha(enabled ? 1f : 0.35f);
        }
        if (topicSpinner != null) {
            topicSpinner.setEnabled(enabled);
            topicSpinner.setAlpha(enabled ? 1f : 0.35f);
        }
        if (leftLabel != null) setEnabledFaded(leftLabel, enabled);
        if (rightLabel != null) setEnabledFaded(rightLabel, enabled);
        if (stepLabel != null) setEnabledFaded(stepLabel, enabled);
        if (recordButton != null) setEnabledFaded(recordButton, enabled);
        if (volumeButton != null) setEnabledFaded(volumeButton, enabled);
        if (helpButton != null) setEnabledFaded(helpButton, enabled);
        if (expandButton != null) setEnabledFaded(expandButton, enabled);
        if (actionButton != null) setEnabledFaded(actionButton, enabled);
    }

    /**
     * Records the choice for later updateVisibility calls but only touches views on screen type 3.
     */
    public final void setChipsShown(boolean visible) {
        chipsShown = visible;
        switch (screenType) {
            case 3:
                stepLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
                // The bar stays visible if either label is still showing or chips are being shown.
                controlsBar.setVisibility(leftLabel.getVisibility() == View.VISIBLE || rightLabel.getVisibility() == View.VISIBLE || visible ? View.VISIBLE : View.GONE);
                if (transition != null) transition.refreshControls();
                return;
            default: return;
        }
    }

    /**
     * Changes only the field and views; setScreenType reloads narrationTextOn from preferences.
     */
    public final void setNarrationTextVisible(boolean visible) {
        narrationTextOn = visible;
        narrationView.setVisibility(visible ? View.VISIBLE : View.GONE);
        narrationToggle.setRotation(visible ? 0f : 180f);
    }

    /**
     * Uses the same active/inactive background and tint pair as the action button.
     */
    public final void setHelpActive(boolean active) {
        if (expandButton == null) return;
        expandButton.setBackgroundResource(active ? R.drawable.btn_control_active : R.drawable.btn_control);
        expandButton.setColorFilter(activity.getColor(active ? R.color.bg_primary : R.color.white));
    }

    /**
     * On screen 3 the left label also needs allowNarration, the right label follows labelVisible
     * and the step label follows chipsShown. On screen 2 the right label stays hidden and the step
     * label needs hasRight and chipsShown, but the bar is always shown. For example, screen 3 with
     * hasLeft true and allowNarration, labelVisible and chipsShown all true shows all three labels
     * and the bar.
     */
    public final void updateVisibility(int screenType, boolean hasLeft, boolean hasRight) {
        boolean visualization = screenType == 3;
        boolean showLeft = visualization ? hasLeft && allowNarration : hasLeft;
        boolean showText = visualization && labelVisible;
        boolean showRight = visualization ? chipsShown : hasRight && chipsShown;
        boolean showBar = showLeft || showText || showRight || screenType == 2;
        controlsBar.setVisibility(showBar ? View.VISIBLE : View.GONE);
        stepLabel.setVisibility(showRight ? View.VISIBLE : View.GONE);
        leftLabel.setVisibility(showLeft ? View.VISIBLE : View.GONE);
        rightLabel.setVisibility(showText ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets per-screen state and rebuilds every panel for the new screen type; it must run before
     * show() so that flags, gameActive and the narration defaults are in place.
     */
    public final void setScreenType(int screenType) {
        this.screenType = screenType; collapsed = false; refreshButtons();
        resetPending = false; styleButton(rightLabel, false);
        // Stops any narration from the previous screen before the panels are rebuilt.
        if (onNarrationStop != null) onNarrationStop.run();
        // Screen type 3 always starts with narration, chips and label turned on.
        if (screenType == 3) { allowNarration = true; chipsShown = true; labelVisible = true; }
        pendingShow = false;
        if (hideTask != null) { handler.removeCallbacks(hideTask); hideTask = null; }
        // Only screen types 1 and 2 start active; for others a HideTask with code 3 is posted 5000
        // ms later, and show() or hide() cancel it.
        gameActive = screenType == 1 || screenType == 2; pendingPayload = null;
        if (!gameActive) { hideTask = new HideTask(this, (byte) 3); handler.postDelayed(hideTask, 5000); }
        // Screen type 0 skips the lookup and gets no controls.
        if (screenType != 0) {
            switch (LayoutInflaterUtil.screenOf(screenType)) {
                case 1: flags = new ControlFlags(true, true, false, false); break;
                case 2: flags = new ControlFlags(true, true, true, true); break;
                default: flags = ControlFlags.NONE; break;
            }
        } else flags = ControlFlags.NONE;
        // pendingShow was just cleared above, so the hint panel is hidden at this point.
        hintPanel.setVisibility(screenType == 3 && pendingShow ? View.VISIBLE : View.GONE);
        updateVisibility(screenType, flags.leftOption, flags.stepOption);
        boolean showRecord = screenType == 2 || screenType == 3;
        if (recordButton != null) {
            recordButton.setVisibility(showRecord ? View.VISIBLE : View.GONE);
            // The record button mirrors the activity's recording state only when the activity is a
            // MainActivity.
            if (activity instanceof MainActivity && ((MainActivity) activity).isRecording()) {
                recordButton.setImageResource(R.drawable.ic_stop);
                recordButton.setBackgroundResource(R.drawable.btn_control_active);
            } else {
                recordButton.setImageResource(R.drawable.ic_record);
                recordButton.setBackgroundResource(R.drawable.btn_control);
            }
        }
        actionBar.setVisibility(flags.playback ? View.VISIBLE : View.GONE);
        speedBar.setVisibility(flags.speed ? View.VISIBLE : View.GONE);
        if (actionButton != null) actionButton.setVisibility(flags.playback ? View.VISIBLE : View.GONE);
        root.setVisibility(screenType == 1 || flags == ControlFlags.NONE ? View.GONE : View.VISIBLE);
        boolean showVolume = screenType == 3 || screenType == 2;
        volumeButton.setVisibility(showVolume ? View.VISIBLE : View.GONE);
        boolean showNarration = flags.playback;
        narrationPanel.setVisibility(showNarration ? View.VISIBLE : View.GONE);
        // Old chips are cleared; screen 3 starts with a loading chip and a wait message, screen 2
        // with a press-play prompt, and other screens with empty text.
        chipsContainer.removeAllViews();
        if (showVolume) {
            if (screenType == 2) narrationText.setText(activity.getString(R.string.narration_press_play_to_begin));
            else {
                narrationText.setText(activity.getString(R.string.please_wait));
                chipsContainer.addView(createChip(activity.getString(R.string.narration_loading_chip), "step"));
            }
        }
        else narrationText.setText("");
        // INVISIBLE rather than GONE keeps the frame's space in the layout while it has no chips.
        if (chipsFrame != null) chipsFrame.setVisibility(chipsContainer.getChildCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        // Defaults to on when the preference has never been saved.
        narrationTextOn = ((SharedPreferences) settings.preferences).getBoolean("narration_text_enabled", true);
        narrationView.setVisibility(showVolume && narrationTextOn ? View.VISIBLE : View.GONE);
        narrationToggle.setVisibility(showVolume? View.VISIBLE: View.GONE);
        narrationToggle.setRotation(narrationTextOn ? 0f : 180f);
        // Playback starts with play shown and enabled, step enabled, and step-back and reset
        // disabled until the first update arrives.
        if (flags.playback) {
            playLabel.setVisibility(View.VISIBLE);
            pauseLabel.setVisibility(View.GONE);
            setEnabledFaded(playLabel, true);
            stepButton.setVisibility(View.VISIBLE);
            stepBackButton.setVisibility(View.VISIBLE);
            resetButton.setVisibility(View.VISIBLE);
            setEnabledFaded(stepButton, true);
            setEnabledFaded(stepBackButton, false);
            setEnabledFaded(resetButton, false);
        }
        // The slider is set now, but the web side only receives the speed with the first playback
        // update in handleNarration.
        if (flags.speed) {
            speedSeek.setProgress(speedProgress);
            // The slider speed is sent again with the first playback state update.
            speedPending = true;
        }
        setControlsEnabled(gameActive);
        // While inactive the spinner shows a single loading entry; the DeferredSpinnerTask is
        // posted to the spinner so it runs after the current UI work.
        if (!gameActive && topicSpinner != null) {
            // Show a placeholder entry until the real topic list is loaded.
            spinnerLoading = true;
            ArrayAdapter<String> pending = new ArrayAdapter<>(activity,
                    R.layout.custom_spinner_item,
                    new String[] {activity.getString(R.string.spinner_loading)});
            pending.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
            topicSpinner.setAdapter(pending);
            topicSpinner.post(new DeferredSpinnerTask(this, (byte) 1));
        }
    }
    /**
     * Builds a pill-shaped chip: 10dp/4dp padding, 11.5sp bold monospace text, a 1dp stroke and a
     * 6dp end margin.
     */
    public final TextView createChip(String text, String kind) {
        TextView chip = new TextView(activity);
        int horizontal = DimenUtil.dpToPx(activity,10), vertical = DimenUtil.dpToPx(activity,4);
        chip.setPadding(horizontal,vertical,horizontal,vertical); chip.setText(text);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.5f); chip.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        // Text, background and stroke colors by chip kind, falling back to "default".
        int[] c = colorsByKind.get(kind);
        // An unknown or empty kind falls back to the default colors, so a chip always gets a color
        // set.
        if (c == null) c = colorsByKind.get("default");
        chip.setTextColor(c[0]);
        GradientDrawable g = new GradientDrawable();
        // A 999dp corner radius is larger than half of any chip's height, which rounds the ends
        // fully.
        g.setShape(GradientDrawable.RECTANGLE); g.setCornerRadius(DimenUtil.dpToPx(activity,999));
        g.setColor(c[1]); g.setStroke(DimenUtil.dpToPx(activity,1), c[2]);
        chip.setBackground(g);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMarginEnd(DimenUtil.dpToPx(activity,6)); chip.setLayoutParams(lp);
        return chip;
    }

    /**
     * Sends the speed to the screen's own speed function; other screen kinds ignore it.
     */
    public final void setSpeed(int speed) {
        WebController web = displayHolder.webController;
        switch (LayoutInflaterUtil.screenOf(screenType)) {
            case 1: web.evaluate("window.setProjectCodeVisualizationSpeed && window.setProjectCodeVisualizationSpeed(" + speed + ")"); return;
            case 2: web.evaluate("window.setVisualizationSpeed && window.setVisualizationSpeed(" + speed + ")"); return;
            default: return;
        }
    }

    /*
     * Updates whose id, without its query part, differs from the current flow
     * are ignored. Before the game is ready, initial updates are kept and
     * replayed by show().
     */
    public final void handleNarration(String payload) {
        // Any failure, such as bad JSON, is printed and the update is dropped without changing
        // state.
        try {
            JSONObject obj = new JSONObject(payload);
            // A stop request is handled before the flow check, so it applies to any flow. The
            // line it cut off may be spoken again afterwards.
            if (obj.optBoolean("stopNarration", false)) { lastNarration = null; if (onNarrationStop != null) onNarrationStop.run(); return; }
            // An empty or missing id skips the flow check, so such updates apply to any flow.
            String id = obj.optString("id", "");
            if (!id.isEmpty()) {
                // The query part is cut before comparing: id "sort?step=3" and currentFlow
                // "sort?x=1" both reduce to "sort" and match.
                String payloadCmd = id.contains("?") ? id.substring(0, id.indexOf("?")) : id;
                String focusedCmd = currentFlow.contains("?") ? currentFlow.substring(0, currentFlow.indexOf("?")) : currentFlow;
                if (!payloadCmd.equals(focusedCmd)) return;
            }
            if (!gameActive) {
                // A missing step reads as -1, so step-less and step-zero updates are buffered;
                // updates with a positive step are dropped while inactive.
                if (obj.optInt("step", -1) <= 0) { pendingPayload = payload; return; }
            } else {
                // A negative total skips all UI changes, while a missing total reads as 0.
                int step = obj.optInt("step", 0), total = obj.optInt("total", 0);
                if (total >= 0) {
                    // Reaching the last step of a non-empty run, for example step 5 of total 5,
                    // asks the page to mark the topic complete.
                    if (total > 0 && step == total) displayHolder.webController.evaluate("window.completeCurrentGameTopic && window.completeCurrentGameTopic()");
                    boolean playDisabled = obj.optBoolean("playDisabled", false);
                    boolean pauseDisabled = obj.optBoolean("pauseDisabled", true);
                    boolean pauseVisible = !pauseDisabled;
                    // pauseDisabled defaults to true, so an update without it shows play and hides
                    // pause.
                    playLabel.setVisibility(pauseDisabled ? View.VISIBLE : View.GONE);
                    pauseLabel.setVisibility(pauseDisabled ? View.GONE : View.VISIBLE);
                    setEnabledFaded(playLabel, !playDisabled);
                    setEnabledFaded(pauseLabel, pauseVisible);
                    setEnabledFaded(stepButton, !obj.optBoolean("stepDisabled", false));
                    setEnabledFaded(stepBackButton, !obj.optBoolean("backStepDisabled", false));
                    setEnabledFaded(resetButton, !obj.optBoolean("resetDisabled", false));
                    if (speedPending) {
                        speedPending = false;
                        // Reduces to 200 + 10 × speedProgress: progress 160 gives 2600 − (60 × 10
                        // + 200) = 1800, progress 0 gives 200 and progress 220 gives 2400.
                        setSpeed(2600 - ((220 - speedProgress) * 10 + 200));
                    }
                    // Runs the done callback only when pause was shown in the previous update and
                    // is disabled now.
                    if (wasPaused && pauseDisabled && onNarrationDone != null) onNarrationDone.run();
                    wasPaused = pauseVisible;
                    String narration = obj.optString("narration", "");
                    // The same narration text arriving twice in a row is not spoken again.
                    // lastNarration only changes when something is spoken or a stop clears it.
                    boolean ttsBlocked = narration.equals(lastNarration);
                    if (speechHost != null && !narration.isEmpty() && !ttsBlocked) {
                        lastNarration = narration;
                        // Speech gets the narration with HTML tags removed and trimmed, while
                        // showNarration renders the styled form.
                        speechHost.speak(Html.fromHtml(narration, Html.FROM_HTML_MODE_LEGACY).toString().trim());
                    }
                    // Rendering happens for every accepted update, even when speech is skipped as
                    // a repeat.
                    showNarration(step, total, narration, obj.optJSONArray("chips"));
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    public final void setVolumeIcon(boolean enabled) {
        volumeButton.setImageResource(enabled ? R.drawable.ic_volume_up : R.drawable.ic_volume_off);
        volumeButton.setBackgroundResource(enabled ? R.drawable.btn_control_active : R.drawable.btn_control);
        volumeButton.setColorFilter(activity.getResources().getColor(enabled ? R.color.bg_primary : R.color.text_muted, null));
    }

    /**
     * Updates step history and chips, then renders the narration HTML into styled spans, or clears
     * the text when the HTML is empty.
     */
    public final void showNarration(int step, int total, String narrationHtml, JSONArray chips) {
        String text = Html.fromHtml(narrationHtml, Html.FROM_HTML_MODE_LEGACY).toString().trim();
        // Moving forward by exactly one keeps the old text: from step 4 to 5 previousText becomes
        // the step-4 text, from 4 to 7 it is cleared, and the same step leaves it unchanged.
        if (step != lastStep) { previousText = (step == lastStep + 1) ? currentText : ""; lastStep = step; }
        lastTotal = total;
        currentText = text;
        StringBuilder cb = new StringBuilder();
        // A chip without a value is written as "null", because a null object appended to a
        // StringBuilder becomes that text.
        if (chips != null) for (int i = 0; i < chips.length(); i++) { JSONObject c = chips.optJSONObject(i); if (c != null) { if (cb.length() > 0) cb.append(", "); cb.append(c.optString("label", "")).append(" = ").append(c.opt("value")); } }
        chipsText = cb.toString();
        chipsContainer.removeAllViews();
        // A step chip comes first whenever total is positive, then one chip for each chip entry in
        // payload order.
        if (total > 0) chipsContainer.addView(createChip(activity.getString(R.string.narration_step_chip_format, step, total), "step"));
        // Entries that are not JSON objects are skipped.
        if (chips != null) for (int i = 0; i < chips.length(); i++) { JSONObject c = chips.optJSONObject(i); if (c != null) { String label = c.optString("label", ""); String value = String.valueOf(c.opt("value")); String kind = c.optString("kind", ""); chipsContainer.addView(createChip(label + " = " + value, kind)); } }
        // Same rule as in setScreenType: the frame keeps its space even when it has no chips.
        if (chipsFrame != null) chipsFrame.setVisibility(chipsContainer.getChildCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        if(narrationHtml.isEmpty()==false) {
            if (!narrationHtml.isEmpty()) {
                // Protect <pre> blocks with placeholders while the rest is parsed as HTML.
                ArrayList<String> preCodes = new ArrayList<>();
                // The dot does not match line breaks, so only <pre> blocks on one line are pulled
                // out; their raw text is stored by index.
                Matcher preMatcher = Pattern.compile("(?i)<pre>(.*?)</pre>").matcher(narrationHtml);
                StringBuffer preBuffer = new StringBuffer();
                while (preMatcher.find()) {
                    preCodes.add(preMatcher.group(1));
                    // Each block is replaced by a numbered placeholder so HTML parsing cannot
                    // change its content.
                    preMatcher.appendReplacement(preBuffer, "■PRECODE" + (preCodes.size() - 1) + "■");
                }
                preMatcher.appendTail(preBuffer);

                // Inline <code> becomes light-blue <tt>, which Html.fromHtml turns into a
                // monospace TypefaceSpan handled below.
                String processed = preBuffer.toString().replaceAll("(?i)<code>(.*?)</code>", "<font color=\"#93C5FD\"><tt>$1</tt></font>");
                // A div whose style holds a hex color becomes a line break followed by font text
                // in that color.
                processed = processed.replaceAll("(?i)<div[^>]*color:\\s*(#[0-9a-fA-F]{3,6})[^>]*>(.*?)</div>", "<br><font color=\"$1\">$2</font>");

                Spanned spanned = Html.fromHtml(processed, Html.FROM_HTML_MODE_LEGACY);
                SpannableStringBuilder spannable = new SpannableStringBuilder(spanned);

                int codeBgColor = Color.parseColor("#1E293B");
                int codeFgColor = Color.parseColor("#93C5FD");

                // Each monospace span from <code> is swapped for a CodeBlockSpan with the code
                // colors. This runs before the <pre> text is put back, so those blocks keep a
                // plain monospace span instead of a CodeBlockSpan.
                TypefaceSpan[] typefaceSpans = spannable.getSpans(0, spannable.length(), TypefaceSpan.class);
                for (TypefaceSpan span : typefaceSpans) {
                    if ("monospace".equalsIgnoreCase(span.getFamily())) {
                        int start = spannable.getSpanStart(span);
                        int end = spannable.getSpanEnd(span);
                        spannable.removeSpan(span);
                        spannable.setSpan(new CodeBlockSpan(activity, codeBgColor, codeFgColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Each stored block's placeholder is searched in the current text, so earlier
                // replacements that change the length do not shift later positions; a placeholder
                // that is not found is skipped.
                for (int i = 0; i < preCodes.size(); i++) {
                    String placeholder = Errors.n(i, "■PRECODE", "■");
                    int placeholderIndex = spannable.toString().indexOf(placeholder);
                    if (placeholderIndex >= 0) {
                        // The raw block text is inserted as literal characters, so any tags inside
                        // it show as text.
                        spannable.replace(placeholderIndex, placeholderIndex + placeholder.length(), preCodes.get(i));
                        int end = placeholderIndex + preCodes.get(i).length();
                        spannable.setSpan(new TypefaceSpan("monospace"), placeholderIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(codeFgColor), placeholderIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Bold runs turn sky blue and italic runs light grey; a span whose style is
                // BOLD_ITALIC matches neither and keeps its color.
                StyleSpan[] styleSpans = spannable.getSpans(0, spannable.length(), StyleSpan.class);
                for (StyleSpan span : styleSpans) {
                    int start = spannable.getSpanStart(span);
                    int end = spannable.getSpanEnd(span);
                    if (span.getStyle() == Typeface.BOLD) {
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#38BDF8")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (span.getStyle() == Typeface.ITALIC) {
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#CBD5E1")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                narrationText.setText(spannable);
            }
        }
        else{
            // Empty narration clears the text, while chips and step history above are still
            // updated.
            narrationText.setText("");
        }
    }
}
