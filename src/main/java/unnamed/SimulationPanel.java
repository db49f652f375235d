/*
 * Binds the simulation screen's views once in the constructor and wires the play, search and back
 * buttons to SimulationCommandClickListener with kinds 1, 0 and 6. Every script the panel sends to
 * the page goes through evaluate, which prefers the holder's WebController and falls back to the
 * raw WebView. The playing flag and the play button icon change together only through setPlaying,
 * which toggleRunning, stop and resetControls call before or instead of scripting the page. Each
 * page script first checks that its window function exists, so a call made before the page defines
 * it does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;

/**
 * The simulation screen: title, icon badge, command buttons built from the simulation's metadata,
 * play/stop controls, a console and an offline overlay. The shared WebView is moved into
 * webContainer while a simulation is open.
 */
public final class SimulationPanel {
    public final AppContext activity;
    public final View rootView;
    public final DisplayHolder webHost;
    public final ViewGroup webContainer;
    public final TextView titleView;
    public final ViewGroup commandBar;
    public final TextView iconBadge;
    public final View offlineOverlay;
    public final View statusView;
    public final ImageView playButton;
    public final Console console;
    public EmptyQueueAction pendingAction;
    public ArrayList commands = new ArrayList();
    public boolean commandsEnabled = true;
    public boolean playing;
    public String simulationKey;
    public boolean insetsListenerInstalled;
    public boolean searchOverlayVisible;

    public SimulationPanel(AppActivityBase activity, View rootView, DisplayHolder display) {
        // The activity passed in must also be an AppContext, or this cast throws
        // ClassCastException.
        this.activity = (AppContext) activity;
        this.rootView = rootView;
        this.webHost = display;
        webContainer = (ViewGroup) rootView.findViewById(R.id.simulationWebContainer);
        titleView = (TextView) rootView.findViewById(R.id.simulationTitle);
        commandBar = (ViewGroup) rootView.findViewById(R.id.simulationCommandBar);
        iconBadge = (TextView) rootView.findViewById(R.id.simulationIconBadge);
        offlineOverlay = rootView.findViewById(R.id.simulationOfflineOverlay);
        statusView = rootView.findViewById(R.id.simulationStatus);
        playButton = (ImageView) rootView.findViewById(R.id.simulationPlayBtn);
        console = new Console((TextView) rootView.findViewById(R.id.simulationConsole));
        if (playButton != null) playButton.setOnClickListener(new SimulationCommandClickListener(this, (byte) 1));
        // The search button is used without a null check, so the layout must contain
        // simulationSearchBtn or the constructor throws NullPointerException; the play and back
        // buttons are optional.
        rootView.findViewById(R.id.simulationSearchBtn).setOnClickListener(new SimulationCommandClickListener(this, (byte) 0));
        View back = rootView.findViewById(R.id.simulationBackBtn);
        if (back != null) back.setOnClickListener(new SimulationCommandClickListener(this, (byte) 6));
    }

    public void evaluate(String script) {
        WebController controller = webHost.webController;
        // A controller, when set, takes the script; otherwise it runs directly on the WebView with
        // no result callback, and when both are null the script is silently dropped.
        if (controller != null) controller.evaluate(script);
        else if (webHost.webView != null) webHost.webView.evaluateJavascript(script, null);
    }

    public void clearHighlights() {
        evaluate("window.clearHighlights && window.clearHighlights()");
    }

    /** Stops playback and enables every command button again. */
    public void resetControls() {
        setPlaying(false);
        commandsEnabled = true;
        if (commandBar != null) {
            // Every child of the bar is treated as a command button and restored to enabled and
            // fully opaque, whatever state it was left in.
            for (int i = 0; i < commandBar.getChildCount(); i++) {
                View button = commandBar.getChildAt(i);
                button.setEnabled(true);
                button.setAlpha(1f);
            }
        }
        if (statusView != null) statusView.setVisibility(View.GONE);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        // The icon shows pause while playing and play while stopped.
        if (playButton != null) playButton.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    public void toggleRunning() {
        // The flag is flipped first, so the script chosen below reads the new value: from stopped,
        // playing becomes true and playSimulation is sent.
        setPlaying(!playing);
        evaluate(playing ? "window.playSimulation && window.playSimulation()" : "window.pauseSimulation && window.pauseSimulation()");
    }

    public void stop() {
        setPlaying(false);
        evaluate("window.stopSimulation && window.stopSimulation()");
    }

    public void closeOverlay() {
        // The search overlay is looked up through the activity rather than rootView, and the
        // visibility flag is cleared even when the view is missing.
        View overlay = activity.findViewById(R.id.simulationCommandSearchOverlay);
        if (overlay != null) overlay.setVisibility(View.GONE);
        searchOverlayVisible = false;
    }

    /** The simulation's text console. */
    public static final class Console {
        public final TextView view;

        public Console(TextView view) {
            this.view = view;
        }

        public void append(String line) {
            if (view == null) return;
            // A newline is added only between lines: appending "a" then "b" to an empty console
            // gives "a\nb", with no leading blank line.
            if (view.length() > 0) view.append("\n");
            view.append(line);
        }

        public void reset() {
            // With no console view, both append and reset do nothing.
            if (view != null) view.setText("");
        }
    }
}
