/*
 * Builds and wires the three screens of a coding-practice page: a challenge list, a solver panel
 * with a WebView code editor, and a runtime download page. The fields are typed Object because
 * each constructor fills them with different kinds of value. The first constructor stores views
 * and a navigator for bindViews and openChallenge to cast back. The second fills the same fields
 * with provider factories built from a component and module. The third attaches the controller to
 * a video renderer. bindViews creates the list, solver and runtime screens in that order, and
 * openChallenge needs the solver panel from bindViews to load a problem.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChallengePageController {
    /**
     * Readers must cast each field back to the type its constructor stored; bindViews and
     * openChallenge assume the first constructor's types.
     */
    public final Object context;
    public final Object tabView;
    public final Object challengeView;
    public final Object runtimeView;
    public final Object allChallengeIds;
    public final Object navigator;

    /**
     * These four stay null after the first constructor until bindViews or openChallenge assigns
     * them.
     */
    public Object challengeScreen;
    public Object selectedChallengeId;
    public Object settingsScreen;
    public Object solverScreen;

    /**
     * Stores its arguments unchanged; challengeScreen, solverScreen and settingsScreen are created
     * later by bindViews.
     */
    public ChallengePageController(AppContext context, View tabView, View challengeView, View runtimeView, List allChallengeIds, Navigator navigator) {
        this.context = context;
        this.tabView = tabView;
        this.challengeView = challengeView;
        this.runtimeView = runtimeView;
        this.allChallengeIds = allChallengeIds;
        this.navigator = navigator;
    }

    /**
     * Builds a graph of factories in dependency order, since later factories take earlier ones as
     * inputs; for example provider and provider4 feed both allChallengeIds and solverScreen. Note
     * that the component is stored in tabView and the module in context.
     */
    public ChallengePageController(ParentComponent component, RequestModule module) {
        this.tabView = component;
        this.context = module;
        // Each ModuleProvider is keyed by a different byte over the same module, giving distinct
        // providers from one module.
        ModuleProvider provider = new ModuleProvider(module, (byte) 0);
        this.challengeView = new DelegatingFactory(provider, (byte) 22);
        CachedProvider db = component.contextProvider;
        InstanceFactory mainExecutor = component.executorFactory;
        this.runtimeView = new PairFactory(db, mainExecutor, (byte) 10);
        ModuleProvider provider2 = new ModuleProvider(module, (byte) 1);
        ModuleProvider provider3 = new ModuleProvider(module, (byte) 2);
        ModuleProvider provider4 = new ModuleProvider(module, (byte) 3);
        this.allChallengeIds = new CompositeFactory(mainExecutor, db, provider2, provider3, provider4, (byte) 15);
        this.navigator = new WrappingFactory(mainExecutor, (byte) 11);
        CachedProvider provider5 = component.timeProvider;
        this.challengeScreen = new TripleFactory(provider, provider5, db, (byte) 27);
        ModuleProvider provider8 = new ModuleProvider(module, (byte) 5);
        this.solverScreen = new CompositeFactory(provider5, provider4, provider, db, provider8, (byte) 16);
        CachedProvider provider6 = component.configProvider;
        // The factory over the component's config provider is wrapped in CachedProvider before
        // being stored.
        this.settingsScreen = CachedProvider.wrap(new WrappingFactory(provider6, (byte) 15));
        ModuleProvider provider7 = new ModuleProvider(module, (byte) 4);
        CachedProvider providerA = CachedProvider.wrap(GmsSignalsStep.INSTANCE);
        CachedProvider providerB = CachedProvider.wrap(BuildUrlStep.INSTANCE);
        CachedProvider providerC = CachedProvider.wrap(HttpStep.INSTANCE);
        CachedProvider providerD = CachedProvider.wrap(PreProcessStep.INSTANCE);
        int mapSize = MapProviderFactory.DEFAULT_SIZE;
        // A LinkedHashMap keeps insertion order, so iterating it visits GMS_SIGNALS, BUILD_URL,
        // HTTP and PRE_PROCESS in the order they are put here.
        LinkedHashMap ejsMap = MapUtil.newLinkedHashMap(4);
        ejsMap.put(RequestStage.GMS_SIGNALS, providerA);
        ejsMap.put(RequestStage.BUILD_URL, providerB);
        ejsMap.put(RequestStage.HTTP, providerC);
        ejsMap.put(RequestStage.PRE_PROCESS, providerD);
        MapProviderFactory ejsMapObj = new MapProviderFactory(ejsMap);
        InstanceFactory mainExecutor2 = component.executorFactory;
        CachedProvider ejsExoDataSourceF = CachedProvider.wrap(new TripleFactory(provider7, mainExecutor2, ejsMapObj, (byte) 9));
        int setSize = SetProviderFactory.DEFAULT_SIZE;
        List emptyList = Collections.EMPTY_LIST;
        List arrayList = new ArrayList<>(1);
        arrayList.add(ejsExoDataSourceF);
        // Built from no individual providers plus one collection provider, the request data source
        // factory made just above.
        SetProviderFactory olb = new SetProviderFactory(emptyList, arrayList);
        SetBackedFactory myApply = new SetBackedFactory(olb, (byte) 25);
        CachedProvider db2 = component.contextProvider;
        // Pairs the component's context provider with the set-backed factory, wrapped in
        // CachedProvider.
        this.selectedChallengeId = CachedProvider.wrap(new BoundFactory(db2, myApply));
    }

    /**
     * Every field is assigned from the renderer side; the handler comes from mediaCodecSelector.a
     * on the renderer's looper, with a callback that refers back to this controller.
     */
    public ChallengePageController(VideoRenderer videoRenderer, EventDispatcher2 playerHolder, yp1 mediaCodecSelector, int index, int id) {
        this.context = videoRenderer;
        this.challengeView = playerHolder;
        this.runtimeView = mediaCodecSelector;
        this.allChallengeIds = new PeriodInfo();
        this.navigator = mediaCodecSelector.a(videoRenderer.looper, new HandlerCallback(this, (byte) 1));
        this.challengeScreen = new UpdateTask(this);
        this.solverScreen = new ReportTask(this, index);
        this.settingsScreen = new NotifyTask(this, id);
        this.selectedChallengeId = new RefreshTask(this);
        this.tabView = new ChangeListener(this);
        // Registered only after every field is set, so the listener is added to a fully built
        // controller.
        videoRenderer.listeners.add(this.tabView);
    }

    /**
     * Must run on a controller from the first constructor, because it casts context to AppContext
     * and the three views to View. It fills challengeScreen, solverScreen and settingsScreen in
     * that order. It may return early at the network check, after all views are already bound.
     */
    public void bindViews() {
        AppContext context = (AppContext) this.context;
        View listRoot = (View) this.tabView;
        ChallengeHeaderHolder challengeHolder = new ChallengeHeaderHolder(context, listRoot, new ChallengePageLink(this));
        this.challengeScreen = challengeHolder;
        // Each lookup is null-checked so layouts lacking a header control still work; visibility 8
        // is View.GONE and 0 is View.VISIBLE.
        View findViewById = listRoot.findViewById(R.id.subBackBtn);
        if (findViewById != null) findViewById.setVisibility(8);
        TextView textView = (TextView) listRoot.findViewById(R.id.subHeaderTitle);
        if (textView != null) textView.setText(R.string.prep_practice_tab);
        TextView textView2 = (TextView) listRoot.findViewById(R.id.subHeaderIcon);
        if (textView2 != null) {
            textView2.setVisibility(0);
            textView2.setText("\uD83D\uDCBB");
            textView2.setBackground(DimenUtil.gradient(11.0f, -429290, -1419252));
        }
        View headerIconImage = listRoot.findViewById(R.id.subHeaderIconImg);
        if (headerIconImage != null) headerIconImage.setVisibility(8);
        View searchBtn = listRoot.findViewById(R.id.subSearchBtn);
        if (searchBtn != null) searchBtn.setVisibility(8);
        View resetBtn = listRoot.findViewById(R.id.subHeaderResetBtn);
        if (resetBtn != null) resetBtn.setVisibility(8);

        // When the layout has no RecyclerView, the whole list setup below is skipped, and items,
        // metadata and adapter stay unset.
        challengeHolder.listView = (RecyclerView) listRoot.findViewById(R.id.codeChallengeRecyclerView);
        if (challengeHolder.listView != null) {
            ((RecyclerView) challengeHolder.listView).setLayoutManager(new LinearLayoutManager(context));
            ArrayList challenges = new ArrayList();
            // A parse failure keeps the entries read so far; if entry 3 fails, entries 0 to 2 stay
            // in the list, a toast is shown, and the partial list is still assigned.
            try {
                String json = MetadataLoader.readAsset(context, "data/code-challenges.json");
                JSONArray array = new JSONArray(json);
                for (int k = 0; k < array.length(); k++) {
                    JSONObject item = array.getJSONObject(k);
                    challenges.add(new ChallengeEntry(item));
                }
            } catch (Exception exception2) {
                exception2.printStackTrace();
                ToastUtil.show(context, context.getString(R.string.toast_challenges_load_failed), 0);
            }
            challengeHolder.items = challenges;

            // Metadata loads in its own try, so a missing metadata file does not block the
            // categories and sections files.
            try {
                String json = MetadataLoader.readAsset(context, "data/visualizations-metadata.json");
                challengeHolder.metadata = new JSONObject(json);
            } catch (Exception exception2) { exception2.printStackTrace(); }

            // Categories and sections share one try: if the categories file fails, the sections
            // payload is not read either.
            try {
                String json = MetadataLoader.readAsset(context, "data/visualizations-categories.json");
                challengeHolder.categoryData = new JSONObject(json);
                json = MetadataLoader.readAsset(context, "data/sections-metadata.json");
                challengeHolder.payload = new JSONObject(json);
            } catch (Exception exception2) { exception2.printStackTrace(); }

            // Any JSON that failed to load reaches the adapter as whatever the holder field
            // already held.
            challengeHolder.listAdapter = new ChallengeAdapter((ArrayList) challengeHolder.items, (JSONObject) challengeHolder.metadata, (JSONObject) challengeHolder.categoryData, (JSONObject) challengeHolder.payload, new ChallengeListCallback(challengeHolder));
            ((RecyclerView) challengeHolder.listView).setAdapter((RecyclerView.Adapter) challengeHolder.listAdapter);
            // Called after the adapter is attached so the progress reflects the loaded items.
            challengeHolder.updateProgress();
        }

        challengeHolder.detailView = listRoot.findViewById(R.id.categoryEmptyState);
        challengeHolder.iconText = (TextView) listRoot.findViewById(R.id.categoryEmptyIcon);
        challengeHolder.iconImage = (ImageView) listRoot.findViewById(R.id.categoryEmptyIconImg);
        challengeHolder.titleText = (TextView) listRoot.findViewById(R.id.categoryEmptyTitle);
        challengeHolder.subtitleText = (TextView) listRoot.findViewById(R.id.categoryEmptyDesc);
        challengeHolder.timeText = (TextView) listRoot.findViewById(R.id.btnCategoryClearFilters);
        // The clear-filters button and the filter button get the same listener class, told apart
        // by variants 0 and 1.
        if (challengeHolder.timeText != null) challengeHolder.timeText.setOnClickListener(new ChallengeClickListener(challengeHolder, (byte) 0));

        View findViewById2 = listRoot.findViewById(R.id.challengeFilterBtn);
        if (findViewById2 != null) findViewById2.setOnClickListener(new ChallengeClickListener(challengeHolder, (byte) 1));

        View findViewById3 = listRoot.findViewById(R.id.challengeSearchContainer);
        challengeHolder.proOverlay = listRoot.findViewById(R.id.challengeProgressContainer);

        // The search box is wrapped in a Holder whose listener is the same callback type the
        // adapter uses, so typing and list clicks report to the same holder.
        if (findViewById3 != null) {
            challengeHolder.attachment = new Holder(findViewById3);
            if (((Holder) challengeHolder.attachment).input != null) ((EditText) ((Holder) challengeHolder.attachment).input).setHint(R.string.search_challenges_hint);
            EditText searchInput = (EditText) ((Holder) challengeHolder.attachment).input;
            challengeHolder.searchInput = searchInput;
            if (searchInput != null) {
                searchInput.setOnFocusChangeListener(new SearchFocusListener(challengeHolder));
            }
            ((Holder) challengeHolder.attachment).listener = new ChallengeListCallback(challengeHolder);
        }

        // Runs once after both the list and the search box are bound, so the first display already
        // has filters applied.
        challengeHolder.applyFilters();

        // The solver panel is built on challengeView with callbacks that lead back to this
        // controller.
        this.solverScreen = new SolverPanel(context, (View) this.challengeView, new SolverCallbacks(this));
        SolverPanel solverPanel = (SolverPanel) this.solverScreen;
        View view = (View) this.challengeView;
        solverPanel.descriptionTabButton = view.findViewById(R.id.tabDescBtn);
        solverPanel.editorTabButton = view.findViewById(R.id.tabCodeBtn);
        solverPanel.resultsTabButton = view.findViewById(R.id.tabVisualizationBtn);
        solverPanel.solutionTabButton = view.findViewById(R.id.tabSolutionBtn);
        solverPanel.descriptionTab = (TextView) view.findViewById(R.id.tabDescText);
        solverPanel.editorTab = (TextView) view.findViewById(R.id.tabCodeText);
        solverPanel.resultsTab = (TextView) view.findViewById(R.id.tabVisualizationText);
        solverPanel.solutionTab = (TextView) view.findViewById(R.id.tabSolutionText);
        solverPanel.descriptionIndicator = view.findViewById(R.id.tabDescIndicator);
        solverPanel.editorIndicator = view.findViewById(R.id.tabCodeIndicator);
        solverPanel.solutionIndicator2 = view.findViewById(R.id.tabVisualizationIndicator);
        solverPanel.solutionIndicator = view.findViewById(R.id.tabSolutionIndicator);
        solverPanel.descriptionPanel = view.findViewById(R.id.panelDescription);
        solverPanel.editorPanel = view.findViewById(R.id.panelCodeEditor);
        solverPanel.resultsPanel = view.findViewById(R.id.panelVisualizer);
        solverPanel.solutionStatusPanel = view.findViewById(R.id.panelSolution);
        solverPanel.solutionStatusIcon = view.findViewById(R.id.btnOptionDesign);
        solverPanel.solutionStatusProgress = view.findViewById(R.id.btnOptionSandbox);
        solverPanel.solutionTitleView = (TextView) view.findViewById(R.id.solutionEmptyTitle);
        solverPanel.solutionDescView = (TextView) view.findViewById(R.id.solutionEmptyDesc);
        solverPanel.solutionLoadingView = view.findViewById(R.id.solutionLangRow);
        solverPanel.javascriptTabButton = view.findViewById(R.id.solutionLangTabJs);
        solverPanel.pythonTabButton = view.findViewById(R.id.solutionLangTabPy);
        solverPanel.javaTabButton = view.findViewById(R.id.solutionLangTabJava);
        solverPanel.cppTabButton = view.findViewById(R.id.solutionLangTabCpp);
        solverPanel.javascriptTabLabel = (TextView) view.findViewById(R.id.solutionLangTabJsText);
        solverPanel.pythonTabLabel = (TextView) view.findViewById(R.id.solutionLangTabPyText);
        solverPanel.javaTabLabel = (TextView) view.findViewById(R.id.solutionLangTabJavaText);
        solverPanel.cppTabLabel = (TextView) view.findViewById(R.id.solutionLangTabCppText);
        solverPanel.javascriptCheckIcon = view.findViewById(R.id.solutionLangTabJsIndicator);
        solverPanel.pythonCheckIcon = view.findViewById(R.id.solutionLangTabPyIndicator);
        solverPanel.javaCheckIcon = view.findViewById(R.id.solutionLangTabJavaIndicator);
        solverPanel.cppCheckIcon = view.findViewById(R.id.solutionLangTabCppIndicator);

        // The four solution-language tabs use ActionClickListener2 variants 7 to 10, each attached
        // only if its view exists.
        if (solverPanel.javascriptTabButton != null) solverPanel.javascriptTabButton.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 7));
        if (solverPanel.pythonTabButton != null) solverPanel.pythonTabButton.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 8));
        if (solverPanel.javaTabButton != null) solverPanel.javaTabButton.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 9));
        if (solverPanel.cppTabButton != null) solverPanel.cppTabButton.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 10));

        // The WebView exists only after the stub is inflated, so inflation must come before the
        // lookup; if the stub is already gone, the lookup still finds the inflated view.
        ViewStub viewStub = (ViewStub) view.findViewById(R.id.solverAceWebViewStub);
        if (viewStub != null) viewStub.inflate();
        solverPanel.webView = (WebView) view.findViewById(R.id.solverAceWebView);

        // editorBridge is created only with a WebView; openChallenge checks webView before using
        // it.
        if (solverPanel.webView != null) solverPanel.editorBridge = new WebController(solverPanel.webView);

        solverPanel.playButtonIcon = view.findViewById(R.id.subHeaderRunBtn);
        solverPanel.loadingBar = (ProgressBar) view.findViewById(R.id.subHeaderRunProgress);
        solverPanel.spinnerContainer = view.findViewById(R.id.panelTestResults);
        solverPanel.resultsContainer = (LinearLayout) view.findViewById(R.id.testResultsList);
        solverPanel.testCasesContainer = (LinearLayout) view.findViewById(R.id.solveTestCasesList);
        solverPanel.resultsSummaryView = view.findViewById(R.id.testResultsHeader);
        solverPanel.resultsSummaryText = (TextView) view.findViewById(R.id.testResultsTitle);
        solverPanel.descriptionContent = view.findViewById(R.id.btnMinimizeResults);
        solverPanel.descriptionScroll = (ScrollView) view.findViewById(R.id.scrollTestResults);
        solverPanel.editorPlaceholder = view.findViewById(R.id.solverEditorToolbar);

        // The layout listener needs the editor panel, scroll view and results header together, so
        // it is attached only when all three exist.
        if (solverPanel.editorPanel != null && solverPanel.descriptionScroll != null && solverPanel.resultsSummaryView != null) {
            solverPanel.descriptionScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ResultsLayoutListener(solverPanel, (byte) 0));
        }

        solverPanel.languageLabel = (TextView) view.findViewById(R.id.subHeaderLangBtn);
        solverPanel.languageSelector = view.findViewById(R.id.subHeaderLangContainer);
        // The container is the preferred click target; the label gets its own listener only when
        // the container is missing.
        if (solverPanel.languageSelector != null) {
            solverPanel.languageSelector.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 11));
        } else if (solverPanel.languageLabel != null) {
            solverPanel.languageLabel.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 12));
        }

        solverPanel.bookmarkCheckBox = (CheckBox) view.findViewById(R.id.solveMarkComplete);
        // Each toolbar button id is passed to setClickAction; the four bracket buttons share
        // InsertPairAction variant 3 and differ only in the opening and closing strings.
        solverPanel.setClickAction(R.id.toolbarUndo, new ToolbarAction(solverPanel, (byte) 0));
        solverPanel.setClickAction(R.id.toolbarRedo, new ToolbarAction(solverPanel, (byte) 9));
        solverPanel.setClickAction(R.id.toolbarTab, new ToolbarAction(solverPanel, (byte) 10));
        solverPanel.setClickAction(R.id.toolbarBraces, new InsertPairAction(solverPanel, "{", "}", (byte) 3));
        solverPanel.setClickAction(R.id.toolbarBrackets, new InsertPairAction(solverPanel, "[", "]", (byte) 3));
        solverPanel.setClickAction(R.id.toolbarParens, new InsertPairAction(solverPanel, "(", ")", (byte) 3));
        solverPanel.setClickAction(R.id.toolbarAngles, new InsertPairAction(solverPanel, "<", ">", (byte) 3));
        solverPanel.setClickAction(R.id.toolbarSemicolon, new ToolbarAction(solverPanel, (byte) 11));
        solverPanel.setClickAction(R.id.toolbarColon, new ToolbarAction(solverPanel, (byte) 12));
        solverPanel.setClickAction(R.id.toolbarEquals, new ToolbarAction(solverPanel, (byte) 13));
        solverPanel.setClickAction(R.id.toolbarDoubleQuote, new ToolbarAction(solverPanel, (byte) 14));
        solverPanel.setClickAction(R.id.toolbarSingleQuote, new ToolbarAction(solverPanel, (byte) 15));
        solverPanel.setClickAction(R.id.toolbarHash, new ToolbarAction(solverPanel, (byte) 16));
        solverPanel.setClickAction(R.id.toolbarSlash, new ToolbarAction(solverPanel, (byte) 17));
        solverPanel.setClickAction(R.id.toolbarComma, new ToolbarAction(solverPanel, (byte) 1));
        solverPanel.setClickAction(R.id.toolbarDot, new ToolbarAction(solverPanel, (byte) 2));
        solverPanel.setClickAction(R.id.toolbarExclamation, new ToolbarAction(solverPanel, (byte) 3));
        solverPanel.setClickAction(R.id.toolbarAmpersand, new ToolbarAction(solverPanel, (byte) 4));
        solverPanel.setClickAction(R.id.toolbarPipe, new ToolbarAction(solverPanel, (byte) 5));
        solverPanel.setClickAction(R.id.toolbarQuestion, new ToolbarAction(solverPanel, (byte) 6));
        solverPanel.setClickAction(R.id.toolbarAt, new ToolbarAction(solverPanel, (byte) 7));
        solverPanel.setClickAction(R.id.toolbarBackslash, new ToolbarAction(solverPanel, (byte) 8));

        // These two tab buttons are used without null checks, so the layout must contain both,
        // while the other two are optional.
        solverPanel.descriptionTabButton.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 1));
        solverPanel.editorTabButton.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 2));
        if (solverPanel.resultsTabButton != null) solverPanel.resultsTabButton.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 3));
        if (solverPanel.solutionTabButton != null) solverPanel.solutionTabButton.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 4));

        // Starts on tab 0 until openChallenge selects a tab.
        solverPanel.setTab(0);

        // Serve bundled assets and downloaded runtimes to the editor page.
        ArrayList handlers = new ArrayList();
        AssetSource assetSource = new AssetSource(context);
        handlers.add(new KeyValue("/assets/", assetSource));

        AssetSource assetSource2 = new AssetSource(context, new File(context.getFilesDir(), "runtimes"));
        handlers.add(new KeyValue("/runtimes/", assetSource2));

        // Converts each prefix and source pair into a PathRoute, keeping list order, so the loader
        // gets /assets/ then /runtimes/.
        ArrayList arrayList = new ArrayList();
        int size = handlers.size();
        int index = 0;
        while (index < size) {
            KeyValue entry = (KeyValue) handlers.get(index);
            index++;
            arrayList.add(new PathRoute((String) entry.key, (AssetSource) entry.value));
        }
        AssetLoader assetLoader = new AssetLoader(arrayList);

        if (solverPanel.webView != null) {
            // JavaScript and DOM storage are enabled for the editor page, along with file and
            // content access.
            WebSettings webSetting = solverPanel.webView.getSettings();
            webSetting.setJavaScriptEnabled(true);
            webSetting.setDomStorageEnabled(true);
            webSetting.setAllowFileAccess(true);
            webSetting.setAllowContentAccess(true);
            solverPanel.webView.setWebChromeClient(new EditorChromeClient((byte) 0));
            JavaCompilerBridge bridge = new JavaCompilerBridge(solverPanel);
            // The same bridge object is exposed under two names, so scripts using either name
            // reach one instance and the same solver panel.
            solverPanel.webView.addJavascriptInterface((Object) bridge, "SolverBridge");
            solverPanel.webView.addJavascriptInterface((Object) bridge, "DSAlgoBridge");
            solverPanel.webView.setOnLongClickListener(new LongClickHandler((byte) 1));
            // The web client gets the asset loader built above; this is the only place the loader
            // is handed on.
            SolverWebClient webViewClient = new SolverWebClient(solverPanel, assetLoader, (byte) 0);
            solverPanel.webView.setWebViewClient(webViewClient);
            // Loaded only after the JavaScript interfaces are added, since WebView makes added
            // interfaces visible only to pages loaded afterwards.
            solverPanel.webView.loadUrl("https://appassets.androidplatform.net/assets/pages/editor.html");
        }

        if (solverPanel.playButtonIcon != null) solverPanel.playButtonIcon.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 15));
        // The results header toggle needs the scroll view, and the minimize button needs the
        // results panel, so each is wired only when both views exist.
        if (solverPanel.resultsSummaryView != null && solverPanel.descriptionScroll != null) solverPanel.resultsSummaryView.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 13));
        if (solverPanel.descriptionContent != null && solverPanel.spinnerContainer != null) solverPanel.descriptionContent.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 14));

        if (solverPanel.solutionStatusIcon != null) solverPanel.solutionStatusIcon.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 5));
        if (solverPanel.solutionStatusProgress != null) solverPanel.solutionStatusProgress.setOnClickListener(new ActionClickListener2(solverPanel, (byte) 6));

        // The runtime page is built on runtimeView with a ChatClient callback holding this
        // controller and that view.
        this.settingsScreen = new RuntimeDownloadManager(context, (View) this.runtimeView, new ChatClient(this, this.runtimeView));
        RuntimeDownloadManager manager = (RuntimeDownloadManager) this.settingsScreen;
        View pageRootView = manager.rootView;

        View backButton = pageRootView.findViewById(R.id.subBackBtn);
        if (backButton != null) backButton.setOnClickListener(new RuntimeClickListener(manager, (byte) 0));

        View searchButton = pageRootView.findViewById(R.id.subSearchBtn);
        if (searchButton != null) searchButton.setVisibility(8);

        TextView runtimeTitle = (TextView) pageRootView.findViewById(R.id.subHeaderTitle);
        if (runtimeTitle != null) runtimeTitle.setText(R.string.settings_runtimes_title);

        TextView headerIcon = (TextView) pageRootView.findViewById(R.id.subHeaderIcon);
        ImageView headerIconImg = (ImageView) pageRootView.findViewById(R.id.subHeaderIconImg);
        // An image icon is preferred and hides the text icon; the text icon is shown only when the
        // layout has no image view.
        if (headerIconImg != null) {
            headerIconImg.setImageResource(R.drawable.ic_download);
            headerIconImg.setColorFilter(-1);
            headerIconImg.setBackground(DimenUtil.gradient(11.0f, -8286984, -10262799));
            headerIconImg.setVisibility(0);
            if (headerIcon != null) headerIcon.setVisibility(8);
        } else if (headerIcon != null) {
            headerIcon.setText("⚙️");
            headerIcon.setVisibility(0);
        }

        // Python and Java bindings are always registered and bound by key; the lookup by the same
        // key right after must match the put.
        manager.viewBindings.put("python", new ProgressView(R.id.btnPythonDownload, R.id.btnPythonCancel, R.id.btnPythonDelete, R.id.btnPythonUpdate, R.id.lblPythonStatus, R.id.progressPython, R.id.lblPythonVersion));
        manager.viewBindings.put("java", new ProgressView(R.id.btnJavaDownload, R.id.btnJavaCancel, R.id.btnJavaDelete, R.id.btnJavaUpdate, R.id.lblJavaStatus, R.id.progressJava, R.id.lblJavaVersion));
        manager.bindButtons((ProgressView) manager.viewBindings.get("python"), "python", RuntimeDownloadManager.buildDownloadUrl("python", "v1.0.1"));
        manager.bindButtons((ProgressView) manager.viewBindings.get("java"), "java", RuntimeDownloadManager.buildDownloadUrl("java", "v1.0.1"));

        // C++ is registered only if its card exists in the layout, so layouts without that card
        // get no cpp binding.
        if (pageRootView.findViewById(R.id.cardCppDownload) != null) {
            manager.viewBindings.put("cpp", new ProgressView(R.id.btnCppDownload, R.id.btnCppCancel, R.id.btnCppDelete, R.id.btnCppUpdate, R.id.lblCppStatus, R.id.progressCpp, R.id.lblCppVersion));
            manager.bindButtons((ProgressView) manager.viewBindings.get("cpp"), "cpp", RuntimeDownloadManager.buildDownloadUrl("cpp", "v1.0.1"));
            // Links each card id with its download button id; this is done for C++ inside the
            // check, and for Python and Java below.
            manager.bindClickListener(R.id.cardCppDownload, R.id.btnCppDownload);
        }

        manager.bindClickListener(R.id.cardPythonDownload, R.id.btnPythonDownload);
        manager.bindClickListener(R.id.cardJavaDownload, R.id.btnJavaDownload);

        View downloadAllBtn = pageRootView.findViewById(R.id.btnDownloadAll);
        if (downloadAllBtn != null) downloadAllBtn.setOnClickListener(new RuntimeClickListener(manager, (byte) 1));

        View deleteAllBtn = pageRootView.findViewById(R.id.btnDeleteAll);
        if (deleteAllBtn != null) deleteAllBtn.setOnClickListener(new RuntimeClickListener(manager, (byte) 2));

        // The background task only runs when a connected network is available.
        try {
            ConnectivityManager cm = (ConnectivityManager) manager.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return;
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) return;
        } catch (Exception ignored) {
            return;
        }
        // The runtime task runs on a new thread, off the calling thread.
        new Thread(new RuntimeTask(manager, (byte) 0)).start();
    }

    /**
     * id is the tab to select at the end and challengeId the entry to open; challengeId must not
     * be null because equals is called on it. The challenges file is read twice: once for the pro
     * check, then again to load the problem.
     */
    public void openChallenge(int id, String challengeId) {
        Navigator navigator = (Navigator) this.navigator;
        AppContext context = (AppContext) this.context;
        boolean isPro = false;
        // If the file cannot be read, isPro stays false, so the challenge is opened without the
        // gate.
        try {
            String json = MetadataLoader.readAsset(context, "data/code-challenges.json");
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); ++i) {
                // Uses optString, so an entry without an id compares as a non-match here instead
                // of throwing.
                if (challengeId.equals((Object) jsonArray.getJSONObject(i).optString("id"))) {
                    isPro = jsonArray.getJSONObject(i).optBoolean("pro", false);
                    break;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Pro challenges stay locked unless the pro features are unlocked.
        if (isPro && !AppSettings.getInstance().isPro) {
            PremiumGate.show(context, context.getString(R.string.pro_feature), context.getString(R.string.challenge_pro_lock_description), new NavigatorAction(navigator, (byte) 14));
            return;
        }
        // The selection is stored and the screen shown before the panel is loaded, so the screen
        // appears even if loading fails below.
        this.selectedChallengeId = challengeId;
        View view = (View) this.challengeView;
        navigator.activity.showScreen(view);
        SolverPanel solverPanel = (SolverPanel) this.solverScreen;
        // solverPanel is null until bindViews has run; then only the selection and screen switch
        // happen.
        if (solverPanel != null) {
            solverPanel.currentProblemKey = challengeId;
            // The editor language comes from the dsalgo_settings preferences (editor_language key,
            // default javascript) and is also kept as defaultLanguage; cached solutions are
            // cleared and the editor is marked not ready.
            String language = solverPanel.language = solverPanel.context.getSharedPreferences("dsalgo_settings", 0).getString("editor_language", "javascript");
            solverPanel.solutionsJson = null;
            solverPanel.editorReady = false;
            solverPanel.defaultLanguage = language;
            try {
                String json = MetadataLoader.readAsset(solverPanel.context, "data/visualizations-metadata.json");
                solverPanel.problemMeta = new JSONObject(json);
                json = MetadataLoader.readAsset(solverPanel.context, "data/sections-metadata.json");
                solverPanel.categoryNames = new JSONObject(json);
                // visualizationPaths is read only on the first opening and reused after, while the
                // two metadata objects are reloaded each time.
                if (solverPanel.visualizationPaths == null) {
                    json = MetadataLoader.readAsset(solverPanel.context, "data/visualization-paths.json");
                    solverPanel.visualizationPaths = new JSONObject(json);
                }
            } catch (Exception exception) {
                solverPanel.problemMeta = new JSONObject();
                solverPanel.categoryNames = new JSONObject();
                if (solverPanel.visualizationPaths == null) {
                    solverPanel.visualizationPaths = new JSONObject();
                }
            }
            // Resets the run state, the play icon and the solution message before the new problem
            // is bound.
            solverPanel.setLoading(false);
            solverPanel.updatePlayIcon(false);
            solverPanel.showSolutionMessage(solverPanel.context.getString(R.string.solver_solution_loading_title), "");
            try {
                String json = MetadataLoader.readAsset(solverPanel.context, "data/code-challenges.json");
                JSONArray jSONArray = new JSONArray(json);
                // Cleared before the search so an id that is not found does not leave the previous
                // problem in place.
                solverPanel.problemJson = null;
                for (int i = 0; i < jSONArray.length(); ++i) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    // Unlike the pro check, getString throws on an entry without an id, which
                    // jumps to the catch and shows the loading-error toast.
                    if (!jSONObject.getString("id").equals(challengeId)) continue;
                    solverPanel.problemJson = jSONObject;
                    break;
                }
                if (solverPanel.problemJson != null) {
                    String problemName = solverPanel.getProblemName();
                    // An empty problem name falls back to the generic solve title.
                    String string = problemName.isEmpty() ? solverPanel.context.getString(R.string.solve_challenge) : problemName;
                    solverPanel.bindHeader(string, challengeId);
                    solverPanel.bindProblem(solverPanel.problemJson);
                    if (solverPanel.webView != null) {
                        solverPanel.editorBridge.setLanguage(solverPanel.language);
                    }
                    // The language is sent to the editor before the snippet and settings, so the
                    // snippet arrives in the selected language.
                    solverPanel.pushSnippetToEditor();
                    solverPanel.applyEditorSettings2();
                } else {
                    solverPanel.bindHeader(solverPanel.context.getString(R.string.solve_challenge), "");
                    ToastUtil.show(solverPanel.context, solverPanel.context.getString(R.string.challenge_not_found), 0);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                solverPanel.bindHeader(solverPanel.context.getString(R.string.solve_challenge), "");
                ToastUtil.show(solverPanel.context, solverPanel.context.getString(R.string.error_loading_challenge), 0);
            }
            // Runs in every outcome: found, not found or failed to load.
            solverPanel.setTab(id);
        }
    }
}
