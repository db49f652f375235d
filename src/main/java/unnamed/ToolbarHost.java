package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.webkit.WebView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

/**
 * The content viewer: header, shared WebView, sandbox toolbar, recording stop button and the
 * code playground.
 */
public final class ToolbarHost {
    public final View root;
    public final MainHost host;
    public final ProgressRepository repository;
    public final DisplayHolder webHost;
    public final WebView webView;
    public final ChallengeHeaderHolder header;
    public final PlaygroundPanel playground;
    public final View infoButton;
    public final View sandboxRunButton;
    public final View sandboxActionButton;
    public final View stopButton;
    public final View sandboxToolbar;
    public final View anchorView;
    public final SummaryController webHolder;
    public final ResizablePanel resizablePanel;
    public final ImageView toggleIcon;
    public final View handleView;
    public ContentItem selectedItem;
    public boolean recording;
    public Object recordingState;
    public boolean sandboxMode;
    public boolean fullscreen;
    public boolean expanded;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public boolean languageMode;
    public String currentMode;
    public boolean pendingRefresh;
    public boolean visualizerOpen;

    public ToolbarHost(View root, MainHost host, ProgressRepository repository, DisplayHolder display) {
        this.root = root;
        this.host = host;
        this.repository = repository;
        this.webHost = display;
        this.anchorView = root;
        this.webView = display.webView;
        this.webHolder = new SummaryController(display.webView);
        // The header holder looks up the header views and the Pro overlay over the page, so it gets the whole viewer.
        header = new ChallengeHeaderHolder(root, repository, new ControlPanel(root.getContext(), host));
        playground = new PlaygroundPanel(root, display);
        infoButton = root.findViewById(R.id.webInfoBtn);
        sandboxRunButton = root.findViewById(R.id.sandboxRunBtn);
        sandboxActionButton = root.findViewById(R.id.sandboxActionBtn);
        stopButton = root.findViewById(R.id.recordStopBtn);
        sandboxToolbar = root.findViewById(R.id.sandboxToolbar);
        primaryLabel = (TextView) root.findViewById(R.id.webPrimaryLabel);
        secondaryLabel = (TextView) root.findViewById(R.id.webSecondaryLabel);
        webHolder.progressBar = root.findViewById(R.id.webStepProgress);
        toggleIcon = (ImageView) root.findViewById(R.id.webHeaderToggleIcon);
        handleView = root.findViewById(R.id.webHeaderHandle);
        resizablePanel = new ResizablePanel(root.findViewById(R.id.webHeaderDetails), root.findViewById(R.id.webViewOriginalHost));
        // Header taps: the handle folds the header, the mode label opens the AI menu, the project
        // label the project picker and the toggle icon the page panel.
        handleView.setOnClickListener(new ToolbarClickListener(this, (byte) 0));
        primaryLabel.setOnClickListener(new ToolbarClickListener(this, (byte) 1));
        secondaryLabel.setOnClickListener(new ToolbarClickListener(this, (byte) 2));
        toggleIcon.setOnClickListener(new ToolbarClickListener(this, (byte) 3));
    }

    /** Expanded hides the header so the page fills the viewer. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        View headerRoot = root.findViewById(R.id.webHeader);
        if (headerRoot != null) headerRoot.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    /** Folds the header away so the page gets the room. */
    public void collapse() {
        setExpanded(true);
    }

    public void setConsoleVisible(boolean visible) {
        View console = (View) playground.consolePanel;
        if (console != null) console.setVisibility(visible ? View.VISIBLE : View.GONE);
        View handle = (View) playground.dragHandle;
        if (handle != null) handle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void evaluate(String script) {
        WebController controller = webHost.webController;
        if (controller != null) controller.evaluate(script);
        else if (webView != null) webView.evaluateJavascript(script, null);
    }

    /** Loads the current page again; with force the page reloads even when it had loaded. */
    public void refresh(boolean force) {
        String id = webHost.currentId;
        if (id == null) return;
        if (force) webHost.loaded = false;
        webHost.currentId = null;
        webHost.load(id);
        pendingRefresh = false;
    }

    /** The page reports its visualizer panel open or closed; the toggle icon follows. */
    public void setVisualizerOpen(boolean open) {
        visualizerOpen = open;
        if (toggleIcon != null) toggleIcon.setSelected(open);
    }

    public void reset() {
        evaluate("window.resetVisualization && window.resetVisualization()");
    }

    public void stopRecording() {
        recording = false;
        recordingState = null;
        if (stopButton != null) stopButton.setVisibility(View.GONE);
        ((MainActivity) host.activity).stopRecording();
        evaluate("window.stopRecording && window.stopRecording()");
    }

    /** A visualization's page sends its problem info (onInfoReady) for the problem dialog. */
    public void showInfo() {
        ContentItem item = selectedItem;
        if (item == null) return;
        if (((ControlPanel) header.controller).panelMode == 3) {
            evaluate("window.showProblemInfo && window.showProblemInfo()");
            return;
        }
        new AlertDialog.Builder(root.getContext())
                .setTitle(item.name)
                .setMessage(item.desc)
                .setPositiveButton(R.string.close, null)
                .show();
    }

    public void runSandbox() {
        setConsoleVisible(true);
        evaluate("window.runSandboxCode && window.runSandboxCode()");
    }
}
