/*
 * Hosts the app's main screen in two phases. onCreate builds the shared WebView with its recorder,
 * the playback controls, the scan launchers and the JavaScript bridge, then starts the catalog
 * request. onCatalogLoaded runs once the catalog lists are filled and builds the tabs, search,
 * home lists, explore feed, settings and first-run tour on top of them. Many fields stay null
 * until that second phase, so the click handlers read them when clicked, not when they are set up.
 * The lifecycle methods also add each foreground session's length to a per-day usage log.
 */
package com.calraren.dsalgo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AceState;
import unnamed.AiPanel;
import unnamed.AppContext;
import unnamed.AppScreenController;
import unnamed.AppSettings;
import unnamed.AssetLoader;
import unnamed.AssetSource;
import unnamed.BannerHolder;
import unnamed.BillingUtils;
import unnamed.CallbackOwner;
import unnamed.CardListAdapter;
import unnamed.CardSnapHelper;
import unnamed.ClickHandler;
import unnamed.CompanyEntry;
import unnamed.ContentItem;
import unnamed.ControlPanel;
import unnamed.DialogUtils;
import unnamed.DisplayHolder;
import unnamed.ExploreCard;
import unnamed.HeaderViews;
import unnamed.HistoryCallback;
import unnamed.HomeCoordinator;
import unnamed.HomeViews;
import unnamed.HostCallback;
import unnamed.InputFocusHolder;
import unnamed.JsBridge;
import unnamed.LearningPath;
import unnamed.MainContentController;
import unnamed.MainHost;
import unnamed.MediaAdapter;
import unnamed.MetadataLoader;
import unnamed.MetadataRequest;
import unnamed.NavItemListener;
import unnamed.NarrationController;
import unnamed.OnboardingTourView;
import unnamed.PathRoute;
import unnamed.PlayerStateHolder;
import unnamed.ProgressRepository;
import unnamed.SampleDataQueue;
import unnamed.ScreenHelper;
import unnamed.ScreenViews;
import unnamed.SearchHistoryPanel;
import unnamed.SolverWebClient;
import unnamed.SubscriptionPanel;
import unnamed.SwitchTask;
import unnamed.TextSimilarityIndex;
import unnamed.TextStyles;
import unnamed.TopicTotals;
import unnamed.TourLayoutTask;
import unnamed.TourStep;
import unnamed.VoiceAndEditorSettings;
import unnamed.WebAppBridge;
import unnamed.WebCardController;
import unnamed.WebViewRecorder;
import unnamed.vx0;

public class MainActivity extends AppContext implements TextWatcher {

    // Catalog lists filled by the background catalog load (SwitchTask tag 14).
    public List<ContentItem> topicItems;
    public List<ContentItem> simulationItems;
    /**
     * Passed on as the visualizations map, while stringCacheB becomes the explainers map, in
     * onCatalogLoaded.
     */
    public Map<String, List<ContentItem>> stringCacheA;
    public Map<String, List<ContentItem>> stringCacheB;
    public ProgressRepository searchState;
    public List<CompanyEntry> flowList;
    public List<LearningPath> stepList;
    public List<ExploreCard> threeDItems;
    /**
     * The full catalog: it seeds the search panel, the bridge's id index, the pro and free counts
     * and the topic totals.
     */
    public List<ContentItem> tabList;
    /**
     * The search index; while it is null, typing in the search field gives no results.
     */
    public TextSimilarityIndex extraHelper;
    public SubscriptionPanel subscriptionPanel;
    public MainContentController mainScreen;
    public HomeCoordinator homeCoordinator;
    public NarrationController narrationController;
    public ControlPanel controlPanel;
    public CallbackOwner settingsStore;
    public SampleDataQueue homeStats;
    public static int defaultFlag;
    /**
     * Start of the current foreground session; onPause turns the time since then into seconds of
     * usage, and onResume resets it.
     */
    public long resumeTimeMillis = System.currentTimeMillis();
    public WebViewRecorder webRecorder;
    public DisplayHolder displayHolder;
    public MainHost mainHost;
    public JsBridge bridge;
    public SearchHistoryPanel searchPanel;
    public VoiceAndEditorSettings voiceSettings;
    public AppScreenController scanController;
    public ActivityResultLauncher<Intent> cropLauncher;
    public TextStyles interviewPicker;
    public TextStyles resumePicker;
    public MetadataRequest catalogRequest;
    public WebCardController exploreFeed;

    /**
     * Checks each link in turn, so it returns false before onCreate has built webRecorder or while
     * it holds no recorder.
     */
    public boolean isRecording() {
        return webRecorder != null && webRecorder.recorder != null && webRecorder.recorder.recording;
    }

    /**
     * Records the shared WebView, with the narration spoken meanwhile, under the given title: a
     * Pro feature, whether the record button or the page asks.
     */
    public void startRecording(String title) {
        // Does nothing when a recording is already running, so a second start cannot replace the
        // running recorder.
        if (webRecorder == null || isRecording()) return;
        // Users without Pro get the locked dialog, whose action goes to mainScreen, and no
        // recording starts.
        if (!BillingUtils.isPro(this)) {
            unnamed.ProDialogs.showLocked(this, getString(R.string.pro_feature), getString(R.string.recording_locked_message),
                    new unnamed.ScreenAction(mainScreen, (byte) 1));
            return;
        }
        // A null or empty title falls back to "Recording".
        webRecorder.startRecording(title == null || title.isEmpty() ? "Recording" : title);
        // Handing the recorder to the narration controller lets it reach the recording while it
        // runs; stopRecording clears this again.
        if (narrationController != null) narrationController.recording = webRecorder.recorder;
        showRecording();
    }

    public void stopRecording() {
        if (!isRecording()) return;
        // The duration is taken before stopRecording, while recorder.startMs is still readable;
        // both times come from the elapsedRealtime clock.
        webRecorder.duration = SystemClock.elapsedRealtime() - webRecorder.recorder.startMs;
        // The narration is detached before the recorder stops, so it does not go on using a
        // finished recording.
        if (narrationController != null) narrationController.recording = null;
        webRecorder.stopRecording();
        showRecording();
    }

    /** The record button's icon and the viewer's stop button follow the recorder. */
    private void showRecording() {
        // Called after each start and stop, so both views always match isRecording().
        mainHost.recordButton.setImageResource(isRecording() ? R.drawable.ic_stop : R.drawable.ic_record);
        mainScreen.webViewController.stopButton.setVisibility(isRecording() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // settingsStore and narrationController read the same preferences file.
        SharedPreferences prefs = getSharedPreferences("dsalgo_settings", MODE_PRIVATE);
        settingsStore = new CallbackOwner(prefs);
        narrationController = new NarrationController(this, prefs);
        // One WebView serves the display holder, the recorder and the JavaScript interface added
        // below.
        WebView webView = findViewById(R.id.sharedWebView);
        displayHolder = new DisplayHolder(this, webView);
        webRecorder = new WebViewRecorder(this, webView);
        // Page requests go through a SolverWebClient around the recorder, and URIs it hands back
        // are opened as assets by the display holder.
        displayHolder.pageClient = new SolverWebClient(webRecorder, uri -> displayHolder.openAsset(uri.toString()), (byte) 3);
        mainHost = new MainHost(this, findViewById(R.id.playbackControls), displayHolder);
        // The views are bound before the callbacks and speech host are attached below.
        bindHostViews(mainHost);
        mainHost.onNarrationStop = new HostCallback(narrationController, (byte) 0);
        mainHost.speechHost = narrationController;
        interviewPicker = new TextStyles(this);
        resumePicker = new TextStyles(this);
        // AndroidX requires result launchers to be registered before the activity is started,
        // which is why both are registered here in onCreate.
        ActivityResultLauncher<Intent> scanPicker = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onScanPicked);
        scanController = new AppScreenController(this, null, scanPicker, null, (byte) 0);
        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCropped);
        bridge = new JsBridge(this);
        bridge.mainHost = mainHost;
        bridge.playbackController = narrationController;
        bridge.webHost = new ScreenHelper(this, null);
        bridge.cameraHelper = scanController;
        // The operations form: the page's parameter fields and data, and the visualization's operations.
        InputFocusHolder operationsForm = new InputFocusHolder(this, DialogUtils.createDialog(this, R.layout.dialog_operations), webRecorder);
        bridge.inputPanel = operationsForm;
        // mainScreen is read when the button is clicked, since it is built later in
        // onCatalogLoaded; the form opens for the id of the selected item.
        findViewById(R.id.webOperationsBtn).setOnClickListener(v -> operationsForm.showOperations(mainScreen.webViewController.selectedItem.id));
        // Exposes a WebAppBridge to the page's JavaScript under the name DSAlgoBridge; the catalog
        // request started next leads to onCatalogLoaded.
        webView.addJavascriptInterface(new WebAppBridge(this, bridge, settingsStore), "DSAlgoBridge");
        (catalogRequest = new MetadataRequest(this)).start();
    }

    private void bindHostViews(MainHost h) {
        h.hintPanel = findViewById(R.id.playbackHint);
        h.narrationPanel = findViewById(R.id.narrationPanel);
        h.chipsFrame = findViewById(R.id.narrationChipsFrame);
        h.chipsContainer = findViewById(R.id.narrationChips);
        h.narrationToggle = findViewById(R.id.narrationToggle);
        h.narrationView = findViewById(R.id.narrationScroll);
        h.narrationText = findViewById(R.id.narrationText);
        h.controlsBar = findViewById(R.id.playbackControlsBar);
        h.leftLabel = findViewById(R.id.playbackLeftLabel);
        h.rightLabel = findViewById(R.id.playbackRightLabel);
        h.stepLabel = findViewById(R.id.playbackStepLabel);
        h.topicSpinner = findViewById(R.id.playbackTopicSpinner);
        h.actionBar = findViewById(R.id.playbackActionBar);
        h.resetButton = findViewById(R.id.playbackReset);
        h.stepBackButton = findViewById(R.id.playbackStepBack);
        h.playLabel = findViewById(R.id.playbackPlay);
        h.pauseLabel = findViewById(R.id.playbackPause);
        h.stepButton = findViewById(R.id.playbackStep);
        h.recordButton = findViewById(R.id.playbackRecord);
        h.volumeButton = findViewById(R.id.playbackVolume);
        h.helpButton = findViewById(R.id.playbackHelp);
        h.expandButton = findViewById(R.id.playbackExpand);
        h.actionButton = findViewById(R.id.playbackAction);
        h.speedBar = findViewById(R.id.playbackSpeedBar);
        h.speedSeek = findViewById(R.id.playbackSpeedSeek);
        // The two arrays are parallel: index i of actions is the command sent by button i, so a
        // reorder must touch both.
        String[] actions = {"play", "pause", "step", "stepBack", "reset"};
        View[] buttons = {h.playLabel, h.pauseLabel, h.stepButton, h.stepBackButton, h.resetButton};
        for (int i = 0; i < actions.length; i++) {
            String action = actions[i];
            // Each pass copies its own action into the lambda, and h.currentFlow is read at click
            // time.
            buttons[i].setOnClickListener(v -> h.dispatchPlayback(action, h.currentFlow));
        }
        h.volumeButton.setOnClickListener(v -> new unnamed.NarrationToggleTask(voiceSettings, (byte) 6).run());
        // The narration text toggle: saved, told to the page and the settings switch, shown or hidden.
        h.narrationToggle.setOnClickListener(v -> {
            // controlPanel only exists after onCatalogLoaded; the flag is flipped before the task
            // runs, so the task and the panel see the new value.
            controlPanel.narrationTextEnabled = !controlPanel.narrationTextEnabled;
            new unnamed.NarrationToggleTask(voiceSettings, (byte) 5).run();
            h.setNarrationTextVisible(controlPanel.narrationTextEnabled);
        });
        // Recording the visualization; a second tap stops it.
        h.recordButton.setOnClickListener(v -> {
            if (isRecording()) stopRecording();
            else startRecording(mainScreen.webViewController.selectedItem.name);
        });
        h.speedSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                h.speedProgress = progress;
                // The expression reduces to 200 + 10 × progress; for example, progress 100 gives
                // 2600 − (1200 + 200) = 1200, and progress 0 gives 200.
                if (fromUser) h.setSpeed(2600 - ((220 - progress) * 10 + 200));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /** The catalog load (SwitchTask tag 14) has filled the lists: builds the screens on them. */
    public void onCatalogLoaded() {
        // data gathers the catalog lists and pickers that MainContentController is given.
        ScreenViews views = new ScreenViews(this);
        PlayerStateHolder data = new PlayerStateHolder();
        data.navigation = findViewById(R.id.bottomNav);
        data.visualizations = stringCacheA;
        data.explainers = stringCacheB;
        data.items = tabList;
        data.companies = flowList;
        data.paths = stepList;
        data.extra = interviewPicker;
        data.auxiliary = resumePicker;
        // The search panel gets its own copy of tabList and an empty set; this activity is passed
        // in and also watches the input text below.
        searchPanel = new SearchHistoryPanel(this, findViewById(R.id.searchView), findViewById(R.id.searchIcon),
                new ArrayList<>(tabList), new HashSet<>(), this);
        searchPanel.searchInput = findViewById(R.id.searchInput);
        searchPanel.searchInput.addTextChangedListener(this);
        searchPanel.historyContainer = findViewById(R.id.searchHistory);
        RecyclerView results = searchPanel.resultsView = findViewById(R.id.searchResults);
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(searchPanel.adapter);
        // mainScreen is built before anything below that reads it: the navigation listener,
        // controlPanel, the bridge, settings and explore.
        mainScreen = new MainContentController(this, views, displayHolder, mainHost, searchPanel, null, searchState, data);
        mainScreen.initScreens();
        ((vx0) data.navigation).setNavListener(new NavItemListener(mainScreen, null));
        // The cast assumes the header controller of the web view screen is a ControlPanel.
        controlPanel = (ControlPanel) mainScreen.webViewController.header.controller;
        mainScreen.webViewController.header.attachment = new AiPanel(mainScreen.webViewController.sandboxToolbar, webRecorder, displayHolder.webView);
        homeStats = new SampleDataQueue(this);
        homeStats.readHead = webRecorder;
        // The totals are sized to the number of catalog items.
        homeStats.writeBuffer = new TopicTotals(tabList.size());
        // Starts at the current session's start time; onResume keeps it in step afterwards.
        homeStats.writePosition = resumeTimeMillis;
        homeStats.stats = searchState;
        homeCoordinator = new HomeCoordinator(new HomeViews(views.homeView, displayHolder.webController), mainScreen, searchState, homeStats);
        bridge.controlPanel = controlPanel;
        bridge.problemFragment = mainScreen;
        // Maps each item's id to the item for the bridge; if two items share an id, the later one
        // replaces the earlier.
        bridge.problemIndex = new HashMap();
        for (ContentItem item : tabList) bridge.problemIndex.put(item.id, item);
        voiceSettings = bridge.settingsFragment = new VoiceAndEditorSettings(this, settingsStore, controlPanel,
                narrationController, webRecorder, views.settingsView, views.editorSettingsView);
        voiceSettings.bind();
        subscriptionPanel = new SubscriptionPanel(this, mainScreen);
        HeaderViews headers = new HeaderViews();
        headers.header1 = views.homeView;
        headers.header2 = views.careerView;
        headers.header3 = views.exploreView;
        headers.header4 = views.projectsView;
        headers.header5 = views.practiceView;
        headers.header6 = views.progressView;
        headers.subHeader1 = views.aiView;
        headers.subHeader2 = views.recordingsView;
        // The number of pro ids in the settings singleton.
        int pro = ((Set) AppSettings.getInstance().proIds).size();
        // Free count = all items − pro ids; with 120 items and 30 pro ids it passes 120, 90 and
        // 30.
        subscriptionPanel.populateFeatureList(tabList.size(), tabList.size() - pro, pro, headers);
        setUpExplore();
        ArrayList<ContentItem> highlighted = new ArrayList<>(), others = new ArrayList<>();
        // Splits the topics by their highlight flag into the two home lists, keeping catalog order
        // in each.
        for (ContentItem item : topicItems) (item.highlight ? highlighted : others).add(item);
        setUpHomeList(R.id.homeHighlightList, highlighted, true);
        setUpHomeList(R.id.homeSectionsList, others, true);
        setUpHomeList(R.id.homeSimulationsList, simulationItems, false);
        // The banner is only set up for users without Pro; posting it to the slot defers it to a
        // later pass of the UI thread.
        if (!BillingUtils.isPro(this)) {
            ViewGroup slot = findViewById(R.id.bannerContainer);
            slot.post(new SwitchTask(new BannerHolder(this), slot, (byte) 0));
        }
        // Home is shown first, then the launch intent may route elsewhere; onNewIntent handles
        // later intents the same way.
        mainScreen.goHome();
        new ScreenHelper(mainScreen, tabList).handleRouteIntent(getIntent());
        searchState.updateDailyStreak();
        homeStats.updateStats();
        // The tour is only started when the helper reports a first-time tour.
        if (new ScreenHelper(this).isFirstTimeTour()) startTour();
    }

    /** A home tab list (sections with their counts, or simulations): a row opens as a search result does. */
    private void setUpHomeList(int id, List<ContentItem> items, boolean showTag) {
        MediaAdapter adapter = new MediaAdapter(items, new HistoryCallback(searchPanel, this, (byte) 13));
        ((List<ContentItem>) adapter.data).addAll(items);
        adapter.showTag = showTag;
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // An empty list is hidden so it takes no space on the home screen.
        list.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The explore feed: cards of the explore catalog, with one WebView playing the centered card. */
    private void setUpExplore() {
        WebView web = findViewById(R.id.exploreWebView);
        // The explore page needs JavaScript and DOM storage turned on.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        AceState ace = new AceState(web);
        ArrayList<PathRoute> routes = new ArrayList<>();
        // Requests under "/assets/" are served by AssetSource through the AssetLoader.
        routes.add(new PathRoute("/assets/", new AssetSource(this)));
        web.setWebViewClient(new SolverWebClient(ace, new AssetLoader(routes), (byte) 1));
        RecyclerView list = findViewById(R.id.exploreFeedList);
        // The feed starts with a copy of threeDItems, so adding cards never changes the loaded
        // catalog list.
        WebCardController feed = exploreFeed = new WebCardController(this, list, findViewById(R.id.exploreWebContainer), null, null,
                new ArrayList<>(threeDItems), catalogRequest, ace);
        list.setLayoutManager(feed.layoutManager = new LinearLayoutManager(this));
        list.setAdapter(feed.feedListener = new CardListAdapter(this, feed.items, new ClickHandler(catalogRequest, (byte) 17)));
        (feed.snapHelper = new CardSnapHelper()).attachToRecyclerView(list);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                // Work only once scrolling has settled, not on every scroll frame.
                if (state != RecyclerView.SCROLL_STATE_IDLE) return;
                // Adds cards once the last visible row is among the final three; with 10 items,
                // row 7 meets 7 >= 10 − 3 and adds more.
                if (feed.layoutManager.findLastVisibleItemPosition() >= feed.items.size() - 3) feed.addRandomItems();
                feed.syncWebView();
            }
        });
        // Run when the explore tab opens: it fills an empty feed first so the WebView has a card
        // to sync to.
        mainScreen.exploreAction = () -> {
            if (feed.items.isEmpty()) feed.addRandomItems();
            feed.syncWebView();
        };
        // Leaving explore pauses its WebView.
        mainScreen.closeAction = web::onPause;
    }

    /** The first-run tour over the search bar and the four other tabs. */
    private void startTour() {
        // Each row holds a target view id, a title string and a description string, in tour order.
        int[][] steps = {{R.id.homeSearchBar, R.string.tour_search_title, R.string.tour_search_desc},
                {R.id.nav_career, R.string.tour_career_title, R.string.tour_career_desc},
                {R.id.nav_projects, R.string.tour_projects_title, R.string.tour_projects_desc},
                {R.id.nav_practice, R.string.tour_practice_title, R.string.tour_practice_desc},
                {R.id.nav_progress, R.string.tour_progress_title, R.string.tour_progress_desc}};
        ScreenHelper helper = new ScreenHelper(this);
        ArrayList<TourStep> list = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) {
            // The view's resource entry name keys the step, and only the last row is flagged as
            // final.
            TourStep step = helper.buildTourStep(i, getResources().getResourceEntryName(steps[i][0]), steps[i][1], steps[i][2],
                    i == steps.length - 1, findViewById(R.id.homeView), null);
            // The view is looked up in the activity's layout.
            step.target = findViewById(steps[i][0]);
            // The counter shows the step's number from 1 and the total, so the first of five steps
            // is formatted with 1 and 5.
            step.counterText = getString(R.string.tour_step_counter_format, i + 1, steps.length);
            list.add(step);
        }
        // The tour view is added over the whole content root with MATCH_PARENT (-1) in both
        // directions, so it covers every screen.
        OnboardingTourView tour = new OnboardingTourView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(tour, new ViewGroup.LayoutParams(-1, -1));
        // The finishing task is built from the last step's onNext.
        tour.show(list, new TourLayoutTask(list.get(list.size() - 1).onNext, (byte) 4));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new session starts, and homeStats (null until the catalog loads) is kept on the same
        // start time.
        resumeTimeMillis = System.currentTimeMillis();
        if (homeStats != null) homeStats.writePosition = resumeTimeMillis;
    }

    /** The session's seconds join today's entry of the usage log, which the time-learning stat adds up. */
    @Override
    protected void onPause() {
        super.onPause();
        // The log is a JSON object in "dsalgo_progress" mapping "yyyy-MM-dd" to seconds; Locale.US
        // keeps the date digits in plain ASCII.
        SharedPreferences progress = getSharedPreferences("dsalgo_progress", MODE_PRIVATE);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        try {
            org.json.JSONObject log = new org.json.JSONObject(progress.getString("usage_log", "{}"));
            // Whole seconds are added to today's value: a resume at 10:00:00 and pause at 10:05:30
            // adds 330, and a missing day starts from 0.
            log.put(today, log.optInt(today) + (int) ((System.currentTimeMillis() - resumeTimeMillis) / 1000));
            progress.edit().putString("usage_log", log.toString()).apply();
        } catch (org.json.JSONException ignored) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mainScreen != null) new ScreenHelper(mainScreen, tabList).handleRouteIntent(intent);
    }

    /**
     * True only while the search panel exists and its root is shown.
     */
    public boolean hasOpenPanel() {
        return searchPanel != null && searchPanel.rootView.getVisibility() == View.VISIBLE;
    }

    /**
     * Expects a built search panel; callers check hasOpenPanel first.
     */
    public void closePanel() {
        searchPanel.hide();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 9211 whose first result is PERMISSION_GRANTED (0) relaunches the scan;
        // a denial or an empty result does nothing.
        if (requestCode == 9211 && grantResults.length > 0 && grantResults[0] == 0) scanController.launchScanIntent();
    }

    /** A picture came from the camera or the gallery: decode it for the crop screen and open it. */
    private void onScanPicked(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) return;
        Intent data = result.getData();
        // When the result carries no data URI, the URI kept in scanController.extra is used
        // instead.
        Uri uri = data != null && data.getData() != null ? data.getData() : (Uri) scanController.extra;
        if (uri == null) return;
        // The scan controller task runs before the crop screen is launched with the URI as a
        // string extra.
        new SwitchTask(scanController, uri, (byte) 12).run();
        cropLauncher.launch(new Intent(this, com.calraren.dsalgo.scan.CropActivity.class).putExtra("crop_input_uri", uri.toString()));
    }

    /** The cropped picture: text recognition reads it off the UI thread and the code goes into the editor. */
    private void onCropped(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) return;
        Uri uri = result.getData().getData();
        // The overlay stays visible until the recognition thread reports back on the UI thread.
        scanController.setScanOverlayVisible(true);
        // Text recognition runs on its own thread so the UI thread stays free while the bitmap
        // loads and is read.
        new Thread(() -> {
            String text;
            try {
                // Latin-script recognition on the cropped bitmap; the text is trimmed so a result
                // of only whitespace counts as empty.
                text = new unnamed.TextRecognitionDelegate(this, new unnamed.TextRecognizerOptions("latin", true),
                        new unnamed.EventLogger()).recognize(unnamed.BitmapImage.loadFromUri(this, uri)).getText().trim();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure becomes null, which the UI step below reports as scan_failed rather
                // than scan_no_text.
                text = null;
            }
            String found = text;
            // Views and the editor are touched only on the UI thread; found is a final copy the
            // lambda can capture.
            runOnUiThread(() -> {
                scanController.setScanOverlayVisible(false);
                // Text that is not empty goes into the editor through the recorder's host.
                if (found != null && !found.isEmpty()) webRecorder.host.insertText(found);
                else unnamed.ToastUtil.show(this, getString(found == null ? R.string.scan_failed : R.string.scan_no_text), 0);
            });
        }).start();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** The search field: ranks the catalog against the query; an empty query shows the history. */
    @Override
    public void afterTextChanged(Editable s) {
        // The adapter's list is cleared and refilled in place, so the adapter keeps the same list
        // object.
        ArrayList<ContentItem> found = (ArrayList<ContentItem>) searchPanel.adapter.data;
        found.clear();
        String query = s.toString().trim();
        // Searches only when the trimmed query is not empty and the index exists.
        if (!query.isEmpty() && extraHelper != null) {
            // Passes 20 and 0.1 to the index with the query, keeping its result order.
            for (Object r : extraHelper.search(query, 20, 0.1)) found.add(((unnamed.SearchResult) r).item);
        }
        searchPanel.adapter.notifyDataSetChanged();
        // An empty query hides the results behind the search history, which is redrawn.
        searchPanel.historyContainer.setVisibility(query.isEmpty() ? View.VISIBLE : View.GONE);
        if (query.isEmpty()) searchPanel.renderHistory();
    }
}
