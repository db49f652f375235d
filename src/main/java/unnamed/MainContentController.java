/*
 * Controls which of the app's many screen views is visible: the bottom-nav tabs, the Career
 * sub-screens, the content viewer overlay, the simulation panel, and the progress and prep-list
 * screens. The constructor takes the navigation bars and content collections out of the init data.
 * It builds panel helpers that all share one ScreenStack and stores the ids of Pro-only items in
 * AppSettings. initScreens must then run once to wire views and listeners and to register the
 * back-stack restore actions. Sub-screens such as portals, cheat sheet, ATS, AI and chatbot are
 * built on first open and cached in fields, and most show methods end in showScreen or
 * showTabScreen, which close the content overlay and hide every view in allViews before revealing
 * one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calraren.dsalgo.MainActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// ─────────────────────────────────────────────────────────────────────────────
// MainContentController — owns all view visibility, content navigation, and panels.
public final class MainContentController {

    /** Routes that open straight in the content viewer with a cleared back stack. */
    public static final HashSet<String> excludedRoutes =
        new HashSet<>(Arrays.asList("code"));

    // ---- Screens created on demand ----
    public AppScreenController gamesHost;
    public InterviewSetupScreen interviewScreen;
    public JobsScreen jobsScreen;
    public AppScreenController cheatSheetScreen;
    public CareerPortalsHolder portalsScreen;
    public FlashcardsController atsScreen;
    public ChatbotScreen chatbotScreen;
    public CareerTabScreen audioScreen;
    public CareerTabScreen flashcardScreen;
    public AppScreenController aiScreen;
    public Runnable deferredAction;
    public LeetcodeFinderHolder leetcodeFinderScreen;
    public CommandSearchScreen commandSearchScreen;

    // ---- Navigation state ----
    public Runnable pendingAction;
    /**
     * When set, backAction runs at the start of handleContentBack, before the screen stack is
     * consulted. Any Throwable it raises is swallowed so that back navigation still continues.
     */
    public DeferredTask backAction;
    /**
     * closeAction is run by hideAllScreens, but only while the explore view is visible, so it
     * fires when leaving explore and not on every screen switch.
     */
    public VoidAction closeAction;
    /**
     * exploreAction runs from showExplore after the explore view has been revealed, so it can work
     * on a visible view.
     */
    public VoidAction exploreAction;
    /**
     * browseByCategory sets currentRoute to the opened route. navigateByRoute also sets it for
     * simulation routes that pass the coming-soon and Pro checks.
     */
    public String currentRoute;
    /**
     * Set together with currentRoute by browseByCategory to the card that was opened in the
     * content viewer.
     */
    public ContentItem currentItem;

    // Screen save/restore state
    public String savedRoute;
    public ContentItem savedItem;

    /**
     * Built over the overlay container near the end of initScreens. openOverlay and
     * openOverlayFromCurrent start its animations and closeOverlay cancels them. It stays null
     * until initScreens runs, which is why both sides check it.
     */
    public AppScreenController lifecycleHost;
    public ResumePanelController resumeScreen;
    public ToolbarController toolbarController;
    public ProjectListController projectsScreen;
    public RecordingsScreen recordingsScreen;
    public ActionModeBridge notesScreen;
    /**
     * Created and refreshed once during the progress-screen wiring in initScreens. After that,
     * goToProgressTab refreshes it each time the progress tab opens.
     */
    public ProgressTileBinder progressTilesHost;

    // Navigation flag
    public boolean navSelecting = false;
    /**
     * The panels built in the constructor share this stack: the playback FeatureDelegate, the
     * prep-list navigator, HeaderPresenter and the company/paths panel. ToolbarController shares
     * it as well. Entries pushed by any of them therefore decide where handleContentBack and
     * closeSimulation return.
     */
    public final ScreenStack screenStack = new ScreenStack((byte) 16);

    // ---- References set in onCreate ----
    public final AppActivityBase hostActivity;
    /**
     * Holds every screen root. hideAllScreens calls setVisibility on each entry of allViews
     * without a null check, so each view placed in that array must exist.
     */
    public final ScreenViews views;
    public final MainHost mainHost;
    public final SearchHistoryPanel headerActions;
    public final InputFocusHolder learningHub;
    /**
     * userData is the note and bookmark store used by showEditBookmarkDialog. It is also handed to
     * the content viewer, the playback host, the prep search controller and the career data.
     */
    public final ProgressRepository userData;

    // ---- Navigation and header fields ----
    public final BottomNavigationView bottomNav;
    public final BottomNavigationView secondaryNav;
    public final UiDispatcher dispatcher;

    // ---- Content data fields ----
    public final Map<String, ContentItem> visualizationRoutes;
    /**
     * navigateByRoute checks route ids against these two maps. A key in visualizationRoutes opens
     * the visualization through sectionsPanel, and a key in explainerRoutes opens it as a
     * category. The visualization check comes first.
     */
    public final Map<String, ContentItem> explainerRoutes;
    /**
     * catalogItems is the full catalog. Most tab and career show methods pass it to
     * headerActions.setItems, the constructor scans it for Pro-only ids, and showTopicChatbot
     * copies it into the chatbot's search index.
     */
    public final List<ContentItem> catalogItems;
    /**
     * Shared with the career data, the portals screen and the career cards controller, which
     * counts entries with a non-empty url to build the portals tag.
     */
    public final List<CompanyEntry> companies;
    public final List<LearningPath> learningPaths;

    // ---- Screen view fields ----
    public final View[] allViews;

    // ---- Sheet/display hosts ----
    public final TextStyles interviewSheetHost;
    /**
     * sheetHost goes to the flashcards and audio CareerTabScreens. interviewSheetHost goes only to
     * the interview setup screen.
     */
    public final TextStyles sheetHost;

    // ---- Panels ----
    public final ToolbarHost webViewController;
    /**
     * The simulation panel owns the shared WebView while a simulation is open. navigateByRoute
     * moves the WebView into the panel's container, and closeSimulation moves it back to its
     * original host.
     */
    public final SimulationPanel simulationPanel;
    public final ProgressViewHolder progressPanel;
    public final ItemFilter catalogFilter;
    /**
     * sessionCache is a ProgressRepository built over the home view. goHome reads its primary
     * field as the Context and its secondary field as the home root to drive the new-feature
     * banner.
     */
    public final ProgressRepository sessionCache;
    public final FeatureDelegate playbackController;
    public final PrepSearchController sectionsCatalog;
    /**
     * catalogNavigator bundles the stack, the prep list view, the prep search controller and the
     * progress panel. showPracticeProblemPicker and showPrepListsOverview read those four fields
     * back.
     */
    public final ActionModeBridge catalogNavigator;
    /**
     * headerPresenter carries the stack, the panel and the repository that goToProgressDetails and
     * goToPrepLists use to fill the shared progress detail view.
     */
    public final HeaderPresenter headerPresenter;
    public final ListAdapterHolder sectionsPanel;
    public final InputFocusHolder companyPathsPanel;
    public final ChallengePageController gamesPanel;

    /**
     * Stores the collaborators, casts the navigation bars and content collections out of initData,
     * and builds the panel helpers in dependency order. View lookups and most click wiring are
     * left to initScreens, which must run after this constructor.
     */
    public MainContentController(AppActivityBase hostActivity,
                            ScreenViews views,
                            DisplayHolder sheetHostCtrl,
                            MainHost mainHost, SearchHistoryPanel headerActions,
                            InputFocusHolder learningHub, ProgressRepository userData,
                            PlayerStateHolder initData) {
        this.hostActivity = hostActivity;
        this.views = views;
        this.mainHost = mainHost;
        this.headerActions = headerActions;
        this.learningHub = learningHub;
        this.userData = userData;

        // These casts throw ClassCastException at construction if initData carries a view or
        // collection of another type.
        this.bottomNav = (BottomNavigationView) initData.navigation;
        this.secondaryNav = (BottomNavigationView) initData.secondaryNavigation;
        this.dispatcher = new UiDispatcher((byte) 7);
        // The raw Map and List casts are unchecked. A wrong element type only fails later, where
        // an element is read as ContentItem, CompanyEntry or LearningPath.
        this.visualizationRoutes = (Map) initData.visualizations;
        this.explainerRoutes = (Map) initData.explainers;
        this.catalogItems = (List) initData.items;
        this.companies = (List) initData.companies;
        this.learningPaths = (List) initData.paths;
        // hideAllScreens hides exactly this set. A screen root left out of it would stay visible
        // across screen switches. The content overlay and the simulation view are not listed
        // because closeContentOverlay and closeSimulation hide them.
        this.allViews = new View[]{
                views.homeView, views.sectionsView, views.categoriesView, views.careerView,
                views.companyView, views.pathView, views.exploreView, views.projectsView,
                views.progressView, views.progressDetailView, views.prepListView, views.settingsView,
                views.editorSettingsView, views.overlayContainer, views.recordingsView, views.playbackView,
                views.resumeView, views.practiceView, views.challengeSolverView, views.gamesView,
                views.gameplayView, views.challengeListView, views.notesListView, views.interviewSetupView,
                views.jobDetailView, views.chatbotView, views.jobsView, views.companiesView,
                views.learningPathsView, views.cheatSheetView, views.portalsView, views.atsView,
                views.audioView, views.flashcardsView, views.leetcodeFinderView, views.aiView,
                views.auxiliaryView
        };

        // Initialize sheet UI controllers
        this.interviewSheetHost = (TextStyles) initData.extra;
        this.sheetHost = (TextStyles) initData.auxiliary;
        // The content viewer and the simulation panel on the next line receive the same
        // sheetHostCtrl.
        this.webViewController = new ToolbarHost(views.contentView, mainHost, userData, sheetHostCtrl);
        this.simulationPanel = new SimulationPanel(hostActivity, views.simulationView, sheetHostCtrl);
        // The simulation panel receives an action bound to this controller, so the panel can call
        // back into screen navigation.
        this.simulationPanel.pendingAction = new ScreenAction(this, (byte) 19);
        this.progressPanel = new ProgressViewHolder(views.progressView, views.progressDetailView, views.prepListView);
        // One ItemFilter over the catalog is shared by the sections panel's bridge, the career
        // data and the LeetCode finder screen.
        this.catalogFilter = new ItemFilter(catalogItems);
        this.sessionCache = new ProgressRepository(hostActivity, views.homeView, (byte) 12);

        // Collect the ids of Pro-only catalog items
        AppSettings settings = AppSettings.getInstance();
        // Collects the ids of catalog items with proOnly set into the AppSettings singleton.
        // Duplicate ids collapse in the set. This must come before the career data is built,
        // because that code reads AppSettings.proIds back.
        HashSet proIds = new HashSet<>();
        for (ContentItem item : catalogItems) {
            if (item.proOnly) {
                proIds.add(item.id);
            }
        }
        settings.proIds = proIds;

        // Initialize search, playback, and bookmark systems
        ExplainerLauncher explainerLauncher = new ExplainerLauncher(hostActivity, userData);
        // playbackHost goes both to the FeatureDelegate below and to the ActionModeBridge given to
        // sectionsPanel, so both use the same playback screen.
        AppScreenController playbackHost = new AppScreenController(hostActivity, views.playbackView, userData,
                new PrepActionHost(this), (byte) 8);
        this.playbackController = new FeatureDelegate(playbackHost, screenStack, new ScreenAction(this, (byte) 15));
        // Casting hostActivity to AppContext throws ClassCastException if the host activity does
        // not implement that type. The same holds for the games panel below.
        this.sectionsCatalog = new PrepSearchController((AppContext) hostActivity, userData, progressPanel,
                explainerRoutes, visualizationRoutes,
                catalogItems, new PlanStore(this));
        // The navigator is filled field by field instead of through a constructor.
        // showPracticeProblemPicker and showPrepListsOverview cast these fields back to their
        // concrete types, so the types assigned here must match those casts.
        ActionModeBridge navigator = new ActionModeBridge();
        navigator.stack = screenStack;
        navigator.view = views.prepListView;
        navigator.prepLists = sectionsCatalog;
        navigator.panel = progressPanel;
        this.catalogNavigator = navigator;
        // HeaderPresenter receives the shared stack, the progress detail view and panel, and two
        // callbacks bound to this controller.
        this.headerPresenter = new HeaderPresenter(screenStack, views.progressDetailView, progressPanel, userData,
                new ScreenAction(this, (byte) 16), new ScreenCallback(this, (byte) 17));
        // Initialize content lists
        this.sectionsPanel = new ListAdapterHolder(hostActivity, views.sectionsView, views.categoriesView,
                visualizationRoutes, explainerRoutes,
                new ActionModeBridge(explainerLauncher, playbackHost, sectionsCatalog, catalogFilter),
                new SectionCallbacks(this));
        ViewBundle careerViews = new ViewBundle(views.companyView, views.pathView, views.companiesView,
                views.learningPathsView, views.homeView, views.progressView);
        // Reads back the Pro id set stored a few lines earlier, so the career data filters with
        // the same ids.
        Set proIdSet = (Set) AppSettings.getInstance().proIds;
        AppScreenController careerData = new AppScreenController(companies, learningPaths, userData, catalogFilter,
                proIdSet, (byte) 4);
        // companyPathsPanel serves the company and path detail screens and the companies and
        // learning-path lists. navigateByRoute resolves company- and path- routes against its
        // lists.
        this.companyPathsPanel = new InputFocusHolder(hostActivity, careerViews, careerData, screenStack,
                new Navigator(this));
        // The games panel drives the practice, challenge solver and challenge list views.
        // initScreens later calls its bindViews.
        this.gamesPanel = new ChallengePageController((AppContext) hostActivity, views.practiceView, views.challengeSolverView,
                views.challengeListView, catalogItems, new Navigator(this));
    }

    /**
     * Returns false for a null view, so optional ScreenViews fields can be probed without a
     * separate check. Only VISIBLE counts: INVISIBLE and GONE both give false.
     */
    public static boolean isShown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Pushes "career" first, so that going back pops to the action registered for "career" in
     * registerBackRoutes. The portals screen is built on the first call and reused afterwards. Its
     * PanelAction runs after showCareerScreen has revealed the view.
     */
    public final void showPortals() {
        screenStack.pushItem("career");
        CareerPortalsHolder screen = portalsScreen;
        ScreenViews vr = views;
        if (screen == null) {
            screen = new CareerPortalsHolder((AppContext) hostActivity, vr.portalsView, companies);
            portalsScreen = screen;
            screen.onBack = new ScreenAction(this, (byte) 2);
        }
        showCareerScreen(vr.portalsView, new PanelAction(screen, (byte) 8));
    }

    /**
     * A jobs screen, if one was already built, loses its pending query and is reset, so returning
     * to the Career tab does not resume an earlier job search. The header item list is then reset
     * to the full catalog.
     */
    public final void goToCareerTab() {
        JobsScreen jobs = jobsScreen;
        if (jobs != null) {
            jobs.pendingQuery = null;
            jobs.reset();
        }
        showTabScreen(views.careerView, R.id.nav_career);
        headerActions.setItems(catalogItems);
    }

    /**
     * Switches to the Practice tab first. The runtime pack statuses are refreshed only when the
     * practice panel has a settings screen.
     */
    public final void goToPracticeTab() {
        showTabScreen(views.practiceView, R.id.nav_practice);
        ChallengePageController practice = gamesPanel;
        if (practice != null) {
            // settingsScreen is cast to RuntimeDownloadManager. Any other non-null type there
            // throws ClassCastException.
            RuntimeDownloadManager active = (RuntimeDownloadManager) practice.settingsScreen;
            if (active != null) {
                // The runtime pack statuses are refreshed after the tab becomes visible.
                active.refreshAllStatuses();
            }
        }
    }

    /**
     * Follows the same lazy pattern as showPortals: push "career", build and cache the screen
     * once, then reveal the view and run the PanelAction.
     */
    public final void showCheatSheet() {
        screenStack.pushItem("career");
        AppScreenController screen = cheatSheetScreen;
        ScreenViews vr = views;
        if (screen == null) {
            screen = new AppScreenController(hostActivity, vr.cheatSheetView);
            cheatSheetScreen = screen;
            screen.extra = new ScreenCallback(this, (byte) 0);
        }
        showCareerScreen(vr.cheatSheetView, new PanelAction(screen, (byte) 5));
    }

    /**
     * Unlike the other Career sub-screens, explore pushes nothing onto the stack and passes no
     * setup action. exploreAction then runs after the view is visible.
     */
    public final void showExplore() {
        showCareerScreen(views.exploreView, null);
        VoidAction action = exploreAction;
        if (action != null) {
            action.run();
        }
    }

    /**
     * Builds the ATS screen on first use and gives it an exit action bound to this controller.
     * Later calls reuse the cached instance.
     */
    public final void showAts() {
        screenStack.pushItem("career");
        FlashcardsController screen = atsScreen;
        ScreenViews vr = views;
        if (screen == null) {
            screen = new FlashcardsController((AppContext) hostActivity, vr.atsView);
            atsScreen = screen;
            screen.exitAction = new ScreenCallback(this, (byte) 0);
        }
        showCareerScreen(vr.atsView, new PanelAction(screen, (byte) 10));
    }

    /**
     * "career" is pushed even when no interview setup view exists. In that case no screen is
     * built, the method stops after the push, and nothing else changes.
     */
    public final void showInterviewSetup() {
        screenStack.pushItem("career");
        InterviewSetupScreen screen = interviewScreen;
        ScreenViews vr = views;
        if (screen == null) {
            View setupView = vr.interviewSetupView;
            if (setupView != null) {
                screen = new InterviewSetupScreen(hostActivity, setupView, interviewSheetHost);
                interviewScreen = screen;
                screen.onBack = new ScreenAction(this, (byte) 2);
            }
        }
        if (screen != null) {
            View container = screen.container;
            // reset runs on every open. The layout is inflated only once and kept in
            // screen.content, so later opens reuse the same view tree.
            screen.reset();
            if (screen.content == null) {
                LayoutInflater inflater = LayoutInflater.from(screen.context);
                ViewGroup group = (ViewGroup) container;
                // The layout is inflated with attachToRoot false and then added explicitly, so the
                // returned view is the inflated root and not the container.
                group.addView(screen.content = inflater.inflate(R.layout.screen_interview_setup, group, false));
            }
            screen.content.setVisibility(View.VISIBLE);
            View backBtn = screen.content.findViewById(R.id.subBackBtn);
            if (backBtn != null) {
                // Listeners are set again on every open. setOnClickListener keeps only one
                // listener per view, so this replaces the earlier ones rather than stacking them.
                backBtn.setOnClickListener(new InterviewSetupClick(screen, (byte) 1));
            }
            TextView title = (TextView) screen.content.findViewById(R.id.subHeaderTitle);
            if (title != null) {
                title.setText(R.string.career_interview_tab);
            }
            DimenUtil.styleHeader(R.drawable.ic_microphone, -8286984, -11581723, screen.content);
            // Level and type are selected again on each open, after reset, so the setup starts
            // from these defaults every time.
            screen.selectLevel(2);
            // These lookups have no null check. The interview setup layout must contain each of
            // these ids, or opening the screen throws NullPointerException.
            screen.content.findViewById(R.id.levelJunior).setOnClickListener(new InterviewSetupClick(screen, (byte) 2));
            screen.content.findViewById(R.id.levelMid).setOnClickListener(new InterviewSetupClick(screen, (byte) 3));
            screen.content.findViewById(R.id.levelSenior).setOnClickListener(new InterviewSetupClick(screen, (byte) 4));
            screen.selectType(1);
            screen.content.findViewById(R.id.typeTechnical).setOnClickListener(new InterviewSetupClick(screen, (byte) 5));
            screen.content.findViewById(R.id.typeCoding).setOnClickListener(new InterviewSetupClick(screen, (byte) 6));
            screen.content.findViewById(R.id.typeBehavioral).setOnClickListener(new InterviewSetupClick(screen, (byte) 7));
            screen.content.findViewById(R.id.typeLld).setOnClickListener(new InterviewSetupClick(screen, (byte) 8));
            screen.content.findViewById(R.id.typeHld).setOnClickListener(new InterviewSetupClick(screen, (byte) 9));
            screen.content.findViewById(R.id.resumeUploadCard).setOnClickListener(new InterviewSetupClick(screen, (byte) 10));
            // The description field is handed to the start button's handler, so it is read when
            // the button is tapped and not now. It is null if the layout lacks the id.
            EditText jobDescription = (EditText) screen.content.findViewById(R.id.jobDescriptionInput);
            screen.content.findViewById(R.id.btnStartInterview)
                    .setOnClickListener(new StartInterviewClick(screen, jobDescription, (byte) 0));
            // Uses showScreen rather than showCareerScreen, so the bottom navigation is hidden and
            // the header item list is not reset.
            showScreen(vr.interviewSetupView);
        }
    }

    /**
     * The LeetCode finder screen is built on the first call with the shared catalog filter and a
     * PlanStore bound to this controller, and cached afterwards.
     */
    public final void showLeetcodeFinder() {
        screenStack.pushItem("career");
        LeetcodeFinderHolder screen = leetcodeFinderScreen;
        ScreenViews vr = views;
        if (screen == null) {
            screen = new LeetcodeFinderHolder(hostActivity, vr.leetcodeFinderView, catalogFilter, new PlanStore(this));
            leetcodeFinderScreen = screen;
            screen.extra = new ScreenAction(this, (byte) 2);
        }
        showCareerScreen(vr.leetcodeFinderView, new PanelAction(screen, (byte) 4));
    }

    /**
     * After switching to the home tab, reads the feature list from assets and decides whether the
     * home view shows the new-feature banner for the last listed feature.
     */
    public final void goHome() {
        showTabScreen(views.homeView, R.id.nav_home);
        headerActions.setItems(catalogItems);

        ProgressRepository m = sessionCache;
        if (m != null) {
            Context ctx = (AppActivityBase) m.primary;
            View hv = (View) m.secondary;
            // Any failure, such as a missing asset or malformed JSON, is printed and leaves the
            // banner as it was.
            try {
                String jsonStr = MetadataLoader.readAsset(ctx, "data/features.json");
                JSONArray features = new JSONArray(jsonStr);
                // An empty feature array leaves the banner untouched. Otherwise the last element
                // counts as the latest feature: with three entries, index 2 is used.
                if (features.length() > 0) {
                    JSONObject latest = features.getJSONObject(features.length() - 1);
                    String latestId = latest.optString("id");
                    String badgeType = latest.optString("type");
                    String feTitle = latest.optString("title");
                    String feDesc = latest.optString("desc");

                    SharedPreferences sp = ctx.getSharedPreferences("dsalgo_prefs", Context.MODE_PRIVATE);

                    // New user — skip banner, mark current feature as seen
                    if (!sp.contains("dismissed_feature_id")) {
                        sp.edit()
                            .putBoolean("is_first_time_user", false)
                            .putString("dismissed_feature_id", latestId)
                            .apply();
                        View b = hv.findViewById(R.id.newFeatureBannerTile);
                        if (b != null) b.setVisibility(View.GONE);
                    } else {
                        String dismissedId = sp.getString("dismissed_feature_id", "");
                        View b = hv.findViewById(R.id.newFeatureBannerTile);
                        if (b != null) {
                            // The banner shows only when the latest id differs from the stored
                            // one. Example: stored "f3" and latest "f4" shows the banner; both
                            // "f4" hides it.
                            if (latestId.equals(dismissedId)) {
                                b.setVisibility(View.GONE);
                            } else {
                                TextView tv = hv.findViewById(R.id.newFeatureTitle);
                                TextView tvDesc = hv.findViewById(R.id.newFeatureSubtitle);
                                TextView tvBadge = hv.findViewById(R.id.newFeatureBadge);
                                View btnOk = hv.findViewById(R.id.btnNewFeatureOk);
                                if (tv != null) tv.setText(feTitle);
                                if (tvDesc != null) tvDesc.setText(feDesc);
                                if (tvBadge != null) {
                                    // optString returns an empty string for a missing key. A blank
                                    // type hides the badge, and any other type is shown in upper
                                    // case, e.g. "new" becomes "NEW".
                                    if (badgeType != null && !badgeType.trim().isEmpty()) {
                                        tvBadge.setText(badgeType.toUpperCase());
                                        tvBadge.setVisibility(View.VISIBLE);
                                    } else {
                                        tvBadge.setVisibility(View.GONE);
                                    }
                                }
                                b.setVisibility(View.VISIBLE);
                                b.setOnClickListener(new ClickConsumer());
                                if (btnOk != null) {
                                    // The OK handler receives the preferences, the latest id and
                                    // the banner view, so dismissing can record that id and act on
                                    // the banner.
                                    btnOk.setOnClickListener(new TranslateRunListener(sp, latestId, b, (byte) 8));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    /**
     * Returns at once for a null or empty id. Otherwise it opens the note dialog, pre-fills the
     * text and styles of the note with that id if one exists, wires every formatting button to the
     * same EditText, and saves through NoteSaveClick.
     */
    public final void showEditBookmarkDialog(String id, String label) {
        if (id == null || id.isEmpty()) return;
        // onRefresh goes to the save handler. The dismiss action runs through a DismissRunner
        // whenever the dialog is dismissed, whether by cancel, save or back.
        final ScreenCallback onRefresh = new ScreenCallback(this, (byte) 22);
        final ScreenAction onDialogDismiss = new ScreenAction(this, (byte) 0);
        final Dialog dialog = DialogUtils.createDialog(hostActivity, R.layout.dialog_algorithm_note);
        dialog.setOnDismissListener(new DismissRunner(onDialogDismiss, (byte) 1));

        final EditText noteText = dialog.findViewById(R.id.dialogNoteText);
        ProgressRepository user = userData;

        // Find existing entry
        List<NoteItem> entries = user.loadNotes();

        NoteItem entryResult = null;
        // Linear scan through the stored notes. The first note whose id equals the requested id
        // wins, and a missing one leaves the field empty for a new note.
        for (NoteItem e : entries) {
            if (e.id.equals(id)) {
                entryResult = e;
                break;
            }
        }

        if (entryResult != null && noteText != null) {
            noteText.setText(entryResult.content);
            Editable editable = noteText.getText();

            String formattingJson = entryResult.styles;
            if (formattingJson != null && !formattingJson.isEmpty()) {
                // Styles are stored as a JSON array of spans. A JSONException stops the loop, but
                // spans applied before the failing entry stay and the plain text is kept.
                try {
                    JSONArray spans = new JSONArray(formattingJson);
                    for (int i = 0; i < spans.length(); i++) {
                        JSONObject span = spans.getJSONObject(i);
                        int start = span.optInt("start", 0);
                        int end = span.optInt("end", 0);
                        // A span is applied only if it lies inside the text and is non-empty. With
                        // text length 10, start 2 and end 12 is skipped, start 5 and end 5 is
                        // skipped, and a span missing both keys defaults to 0 and 0 and is
                        // skipped.
                        if (start >= 0 && end <= editable.length() && start < end) {
                            TextFormatter.applyStyle(editable, start, end, span.optString("style", ""), span);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The cursor moves to the end only when existing text was loaded.
            noteText.setSelection(noteText.length());
        }

        // Set up formatting buttons
        TextView btnBold = dialog.findViewById(R.id.btnNoteBold);
        // Every formatting button uses the same NoteFormatClick type, told apart by its byte code
        // and all acting on noteText. A button missing from the layout is skipped.
        if (btnBold != null) btnBold.setOnClickListener(new NoteFormatClick(noteText, (byte) 1));

        TextView btnItalic = dialog.findViewById(R.id.btnNoteItalic);
        if (btnItalic != null) btnItalic.setOnClickListener(new NoteFormatClick(noteText, (byte) 2));

        TextView btnUnderline = dialog.findViewById(R.id.btnNoteUnderline);
        if (btnUnderline != null) {
            // The flag is added to the existing paint flags, so the button label itself is drawn
            // underlined and previews its effect. Strikethrough works the same way below.
            btnUnderline.setPaintFlags(btnUnderline.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            btnUnderline.setOnClickListener(new NoteFormatClick(noteText, (byte) 3));
        }

        TextView btnStrike = dialog.findViewById(R.id.btnNoteStrikethrough);
        if (btnStrike != null) {
            btnStrike.setPaintFlags(btnStrike.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            btnStrike.setOnClickListener(new NoteFormatClick(noteText, (byte) 4));
        }

        TextView btnHeading = dialog.findViewById(R.id.btnNoteHeading);
        if (btnHeading != null) btnHeading.setOnClickListener(new NoteFormatClick(noteText, (byte) 5));

        TextView btnBullet = dialog.findViewById(R.id.btnNoteBullet);
        if (btnBullet != null) btnBullet.setOnClickListener(new NoteFormatClick(noteText, (byte) 6));

        TextView btnNumbered = dialog.findViewById(R.id.btnNoteNumbered);
        if (btnNumbered != null) btnNumbered.setOnClickListener(new NoteFormatClick(noteText, (byte) 7));

        // Highlight Colors
        View btnNone = dialog.findViewById(R.id.btnNoteHighlightNone);
        if (btnNone != null) {
            // The stroke width is 1.5dp in pixels from system density, rounded. With density 2.0
            // that gives a 3px ring around a transparent oval.
            float dp = Resources.getSystem().getDisplayMetrics().density;
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(Color.TRANSPARENT);
            bg.setStroke(Math.round(dp * 1.5f), -7495493);
            btnNone.setBackground(bg);
            btnNone.setOnClickListener(new NoteFormatClick(noteText, (byte) 0));
        }

        // Each highlight button gets an ARGB color and the shared EditText through
        // TextFormatter.styleColorButton, which receives the button even when the lookup returned
        // null.
        TextFormatter.styleColorButton(dialog.findViewById(R.id.btnNoteHighlightYellow), 1442160139, noteText);
        TextFormatter.styleColorButton(dialog.findViewById(R.id.btnNoteHighlightGreen), 1434906540, noteText);
        TextFormatter.styleColorButton(dialog.findViewById(R.id.btnNoteHighlightPink), 1441548441, noteText);

        View btnCancel = dialog.findViewById(R.id.btnNoteCancel);
        if (btnCancel != null) btnCancel.setOnClickListener(new DialogCloseListener(dialog, (byte) 15));

        View btnSave = dialog.findViewById(R.id.btnNoteSave);
        if (btnSave != null) {
            // Save receives the field, the repository, the note id and label, the dialog and the
            // refresh callback. Cancel only gets the dialog.
            btnSave.setOnClickListener(new NoteSaveClick(noteText, user, id, label, dialog, onRefresh));
        }

        dialog.show();
    }

    /**
     * With a non-null list and a bound prep list view, clears the shared stack's queue,
     * re-resolves the list by id from fresh data and fills the detail grid. The prep list view is
     * revealed in every case, even for a null list.
     */
    public final void showPracticeProblemPicker(PrepSearchState list) {
        ActionModeBridge navigator = catalogNavigator;
        PrepSearchController st = (PrepSearchController) navigator.prepLists;
        if (list != null && (View) navigator.view != null) {
            ((ScreenStack) navigator.stack).clearQueue();
            st.current = list;

            // Re-fetch the list so it reflects current progress
            ArrayList all = ((ProgressRepository) st.repository).removeItemsFromPrepLists((List) st.source);
            for (Object entry : all) {
                PrepSearchState candidate = (PrepSearchState) entry;
                if (candidate.id.equals(list.id)) {
                    st.current = candidate;
                    break;
                }
            }

            ProgressViewHolder panel = (ProgressViewHolder) navigator.panel;

            PrepSearchState finalTarget = (PrepSearchState) st.current;

            if (panel.subHeaderTitleText != null) panel.subHeaderTitleText.setText(finalTarget.title);

            // The same screen serves both the overview and a single list. Detail mode hides the
            // count row and the overview grid and shows the detail grid; showPrepListsOverview
            // does the reverse.
            if (panel.prepListsCountRow != null) panel.prepListsCountRow.setVisibility(View.GONE);
            if (panel.prepListsOverviewGrid != null) panel.prepListsOverviewGrid.setVisibility(View.GONE);
            if (panel.prepDetailGrid != null) panel.prepDetailGrid.setVisibility(View.VISIBLE);

            {
                VisualizationsAdapter adapter = panel.visualizationsAdapter;
                if (adapter != null) {
                    ArrayList items = finalTarget.items;
                    // The adapter's item list is replaced in place, and the selection resets to -1
                    // before the adapter is notified.
                    adapter.items.clear();
                    adapter.items.addAll(items);
                    adapter.selectedPosition = -1;
                    adapter.notifyChanged();
                }
            }

            // Overview and detail share this button. Detail shows it with the add icon and accent
            // tint, and the overview hides it, switching it to the search icon with no tint. Each
            // method must set both states.
            if (panel.createPrepListButton != null) {
                panel.createPrepListButton.setVisibility(View.VISIBLE);
                if (panel.createPrepListButton instanceof ImageView) {
                    ((ImageView) panel.createPrepListButton).setImageResource(R.drawable.ic_add);
                    ((ImageView) panel.createPrepListButton).setColorFilter(panel.createPrepListButton.getContext().getColor(R.color.accent));
                }
            }
            panel.updatePrepDetailProgress(finalTarget);

            if (panel.prepDetailEmptyText != null) panel.prepDetailEmptyText.setText(R.string.progress_no_visualizations);
            // The empty state follows whether the resolved list has items. The empty text is set
            // first so it reads as no visualizations.
            panel.setEmptyState(finalTarget.items.isEmpty(), true, false);
        }
        showScreen(views.prepListView);
    }

    /** Show the preparation lists overview screen. */
    public final void showPrepListsOverview() {
        // Pushes "prepListOverview" onto the shared stack, then rebuilds the lists with the
        // current Pro flag so Pro-gated lists follow the subscription state.
        ActionModeBridge navigator = catalogNavigator;
        ((ScreenStack) navigator.stack).pushItem("prepListOverview");
        ProgressViewHolder panel = (ProgressViewHolder) navigator.panel;
        ArrayList lists = ((PrepSearchController) navigator.prepLists).buildLists(AppSettings.getInstance().isPro);
        if (panel.subHeaderTitleText != null) panel.subHeaderTitleText.setText(R.string.preparation_lists);
        if (panel.prepDetailProgressRow != null) panel.prepDetailProgressRow.setVisibility(View.GONE);
        if (panel.createPrepListButton != null) {
            panel.createPrepListButton.setVisibility(View.GONE);
            if (panel.createPrepListButton instanceof ImageView) {
                ((ImageView) panel.createPrepListButton).setImageResource(R.drawable.ic_search);
                ((ImageView) panel.createPrepListButton).setColorFilter(null);
            }
        }
        if (panel.prepListsCountRow != null) panel.prepListsCountRow.setVisibility(View.VISIBLE);
        // The count badge shows the number of built lists, e.g. "4" for four lists.
        if (panel.prepListsCountBadge != null) panel.prepListsCountBadge.setText(String.valueOf(lists.size()));
        if (panel.prepDetailGrid != null) panel.prepDetailGrid.setVisibility(View.GONE);
        if (panel.prepListsOverviewGrid != null) {
            panel.prepListsOverviewGrid.setVisibility(View.VISIBLE);
            PrepListAdapter adapter = panel.prepListsAdapter;
            // Compute the diff against the old items before replacing them
            DiffResult diff = DiffCalculator.calculate(new PrepListDiffCallback(adapter, lists, (byte) 0));
            ArrayList items = adapter.items;
            items.clear();
            items.addAll(lists);
            // Updates are dispatched only after the adapter holds the new lists, so the adapter
            // binds new content at the positions the diff reports.
            diff.dispatchUpdatesTo(adapter);
        }
        // An empty result sets the no-prep-lists text before switching to the empty state.
        // Otherwise the empty state is turned off.
        if (lists.isEmpty()) {
            if (panel.prepDetailEmptyText != null) panel.prepDetailEmptyText.setText(R.string.progress_no_prep_lists);
            panel.setEmptyState(true, false, true);
        } else {
            panel.setEmptyState(false, false, false);
        }
        showScreen(views.prepListView);
    }

    /**
     * Shows the progress tab and refreshes the stats from userData. It hides the AI tile on every
     * visit and refreshes the tiles binder when initScreens has created it.
     */
    public final void goToProgressTab() {
        showTabScreen(views.progressView, R.id.nav_progress);
        ProgressRepository ctx = userData;
        ProgressViewHolder panel = progressPanel;

        panel.updateStats(ctx);

        View aiTile = panel.root.findViewById(R.id.progressAiTile);
        if (aiTile != null) {
            aiTile.setVisibility(View.GONE);
        }

        ProgressTileBinder simTile = progressTilesHost;
        if (simTile != null) {
            simTile.refresh();
        }

        headerActions.setItems(catalogItems);
    }

    /** Show the monthly league tiers in the progress detail screen. */
    public final void goToProgressDetails() {
        // Clears the stack and pushes "progress", so back from the league screen returns to the
        // action registered for "progress".
        HeaderPresenter state = headerPresenter;
        ScreenStack stack = (ScreenStack) state.stack;
        stack.clearQueue();
        stack.pushItem("progress");
        ProgressViewHolder panel = (ProgressViewHolder) state.panel;
        ProgressRepository repository = (ProgressRepository) state.repository;
        // One league index drives the header icon, the tier name, the description and the
        // highlighted tier in the grid, so all four agree.
        int savedLeague = repository.currentLeagueIndex();

        // The progress detail view is shared with the recently viewed screen. This method hides
        // search and XP container and shows the league tile and info button, and goToPrepLists
        // reverses each, so both must set every view they toggle.
        View topBar = panel.bookmarksView;
        ImageView headerIconImg = (ImageView) topBar.findViewById(R.id.subHeaderIconImg);
        if (headerIconImg != null) {
            headerIconImg.setVisibility(View.GONE);
        }
        TextView headerIcon = panel.subHeaderIconText;
        if (headerIcon != null) {
            headerIcon.setVisibility(View.VISIBLE);
            panel.subHeaderIconText.setText(repository.getLeagueIcon(savedLeague));
            panel.subHeaderIconText.setBackground(null);
        }
        panel.bookmarksSubHeaderTitle.setText(R.string.monthly_leagues_tiers);

        View globalContainer = topBar.findViewById(R.id.subXpContainer);
        if (globalContainer != null) {
            globalContainer.setVisibility(View.GONE);
        }

        View subSearchBtn = topBar.findViewById(R.id.subSearchBtn);
        if (subSearchBtn != null) {
            subSearchBtn.setVisibility(View.GONE);
        }

        // Show and populate the XP tile
        View xpTile = topBar.findViewById(R.id.leagueXpHeaderTile);
        if (xpTile != null) {
            xpTile.setVisibility(View.VISIBLE);

            // Populate user XP
            TextView xpValTextView = topBar.findViewById(R.id.leagueUserXpValue);
            if (xpValTextView != null) {
                xpValTextView.setText(repository.currentXp() + " XP");
                // A PanelAction is posted to the XP text view, so it runs on the main thread after
                // the current work, once the new text is set.
                xpValTextView.post(new PanelAction(xpValTextView, (byte) 18));
            }

            // Populate League Emoji, Tier Name, and Breakpoint Description
            TextView tvEmoji = topBar.findViewById(R.id.leagueUserLeagueEmoji);
            TextView tvTier = topBar.findViewById(R.id.leagueUserLeagueName);
            TextView tvDesc = topBar.findViewById(R.id.leagueUserLeagueDesc);

            if (tvEmoji != null) tvEmoji.setText(repository.getLeagueIcon(savedLeague));
            if (tvTier != null) tvTier.setText(panel.getLeagueName(savedLeague).toUpperCase());

            // Starts from the fallback string. A read or parse failure, or an index outside the
            // array, keeps it. Example: index 5 with four leagues keeps the fallback.
            if (tvDesc != null) {
                Context descContext = panel.root.getContext();
                String dynamicDesc = descContext.getString(R.string.league_fallback_description);
                try {
                    String text = MetadataLoader.readAsset(descContext, "data/leagues.json");
                    JSONArray leaguesArr = new JSONArray(text);
                    if (savedLeague >= 0 && savedLeague < leaguesArr.length()) {
                        dynamicDesc = leaguesArr.getJSONObject(savedLeague).getString("description");
                    }
                } catch (Exception e) {}
                tvDesc.setText(dynamicDesc);
            }

            View infoBtn = topBar.findViewById(R.id.btnLeagueXpTileInfo);
            if (infoBtn != null) {
                infoBtn.setOnClickListener(new ProgressPanelClick(panel, (byte) 1));
            }
        }

        View infoBtn = topBar.findViewById(R.id.subInfoBtn);
        if (infoBtn != null) {
            infoBtn.setVisibility(View.VISIBLE);
            infoBtn.setOnClickListener(new ProgressPanelClick(panel, (byte) 2));
        }

        // Populate grid of tiers
        Context ctx = topBar.getContext();
        // Builds one tier per leagues.json entry. A missing id defaults to the entry's index, and
        // a tier is marked current when its id equals the saved league, e.g. index 2 without an id
        // is current for league 2.
        ArrayList<LeagueTier> tiers = new ArrayList<>();
        try {
            String leaguesJson = MetadataLoader.readAsset(ctx, "data/leagues.json");
            JSONArray arr = new JSONArray(leaguesJson);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                int id = obj.optInt("id", i);
                String tName = obj.optString("name");
                String tIcon = obj.optString("icon");
                obj.optString("description");
                String gStart = obj.optString("gradientStart");
                String gEnd = obj.optString("gradientEnd");
                if (!gStart.isEmpty()) {
                    // parseColor throws on an invalid color string. The outer catch then ends the
                    // loop, so that tier and every later one are left out, while earlier tiers
                    // remain.
                    Color.parseColor(gStart);
                }
                if (!gEnd.isEmpty()) {
                    Color.parseColor(gEnd);
                }
                LeagueTier model = new LeagueTier(tName, id, tIcon, id == savedLeague);
                model.xpNeeded = obj.optInt("xpNeeded", 0);
                tiers.add(model);
            }
        } catch (Exception e) { e.printStackTrace(); }

        RecyclerView gridView = topBar.findViewById(R.id.progressDetailGrid);
        if (gridView != null) {
            gridView.setVisibility(View.VISIBLE);
            // A new LeagueTierAdapter replaces whatever the grid held. goToPrepLists puts the
            // bookmarks adapter back when it sees a different adapter.
            gridView.setAdapter(new LeagueTierAdapter(tiers));
        }
        panel.bookmarksEmptyText.setVisibility(View.GONE);

        showScreen(views.progressDetailView);
    }

    /** Show the recently viewed screen. */
    public final void goToPrepLists() {
        // Despite the method name, this fills the shared progress detail view with recently viewed
        // content. It clears the stack and pushes "progress" so back returns to the progress tab.
        HeaderPresenter state = headerPresenter;
        ScreenStack stack = (ScreenStack) state.stack;
        stack.clearQueue();
        stack.pushItem("progress");
        ProgressViewHolder panel = (ProgressViewHolder) state.panel;
        ProgressRepository repository = (ProgressRepository) state.repository;
        panel.setBookmarksHeaderIcon(R.drawable.ic_history, -16337196, -16215630);
        panel.bookmarksSubHeaderTitle.setText(R.string.recently_viewed);

        View topBar = panel.bookmarksView;
        View xpContainer = topBar.findViewById(R.id.subXpContainer);
        if (xpContainer != null) {
            xpContainer.setVisibility(View.GONE);
        }
        View searchBtn = topBar.findViewById(R.id.subSearchBtn);
        if (searchBtn != null) {
            searchBtn.setVisibility(View.VISIBLE);
        }

        View leagueTile = topBar.findViewById(R.id.leagueXpHeaderTile);
        if (leagueTile != null) {
            leagueTile.setVisibility(View.GONE);
        }
        View infoBtn = topBar.findViewById(R.id.subInfoBtn);
        if (infoBtn != null) {
            infoBtn.setVisibility(View.GONE);
        }

        RecyclerView gridView = topBar.findViewById(R.id.progressDetailGrid);
        if (gridView != null) {
            RecyclerView.Adapter adapter = gridView.getAdapter();
            BookmarksAdapter contentAdapter = panel.bookmarksAdapter;
            // The adapter is swapped back only when the grid holds a different one, such as the
            // league adapter set by goToProgressDetails.
            if (adapter != contentAdapter) {
                gridView.setAdapter(contentAdapter);
            }
        }

        List<ContentItem> filteredRecent = new ArrayList<>();
        for (Object entry : repository.getViewedHistory()) {
            ContentItem it = (ContentItem) entry;
            String id = it.id;
            // Entries with a null id, ids starting with project-sandbox, and ids containing "quiz"
            // are left out. Example: "sorting-quiz" and "project-sandbox-2" are dropped, while
            // "binary-search" is kept.
            if (id != null && !id.startsWith("project-sandbox") && !id.equals("challenge-quiz") && !id.contains("quiz")) {
                filteredRecent.add(it);
            }
        }
        BookmarksAdapter recentAdapter = panel.bookmarksAdapter;
        List items = recentAdapter.items;
        items.clear();
        items.addAll(filteredRecent);
        // The shared adapter's list is replaced in place and its selection resets to -1 before
        // notifyChanged.
        recentAdapter.selectedPosition = -1;
        recentAdapter.notifyChanged();

        // Handle empty states
        if (filteredRecent.isEmpty()) {
            // The empty text is shown only when filtering left nothing, even if the raw history
            // had quiz or sandbox entries.
            panel.bookmarksEmptyText.setText(R.string.progress_no_recently_viewed);
            panel.bookmarksEmptyText.setVisibility(View.VISIBLE);
        } else {
            panel.bookmarksEmptyText.setVisibility(View.GONE);
        }

        showScreen(views.progressDetailView);
    }

    /**
     * The loading state is shown before the tab switch, so the projects view appears in its
     * loading state. loadProjects then runs on the visible screen. projectsScreen is null until
     * initScreens has run, hence the checks.
     */
    public final void goToProjects() {
        ProjectListController screen = projectsScreen;
        if (screen != null) {
            View loading = screen.progressView;
            if (loading != null) loading.setVisibility(View.VISIBLE);
            View list = screen.recyclerView;
            if (list != null) list.setVisibility(View.GONE);
            View empty = screen.emptyView;
            if (empty != null) empty.setVisibility(View.GONE);
            View noMatches = screen.placeholderView;
            if (noMatches != null) noMatches.setVisibility(View.GONE);
        }

        // Tab switches go through showTabScreen, which closes the content overlay and hides all
        // screens first.
        showTabScreen(views.projectsView, R.id.nav_projects);

        ProjectListController currentScreen = projectsScreen;
        if (currentScreen != null) {
            currentScreen.loadProjects();
        }

        headerActions.setItems(catalogItems);
    }

    /**
     * Opens the resume screen. The controller is built on first use only if the resume view
     * exists, and the saved resume draft is loaded from preferences, with the sample document as
     * fallback.
     */
    public final void showGoldenProblem(ContentItem item) {
        screenStack.pushItem("career");
        ResumePanelController screen = resumeScreen;
        ScreenViews vr = views;

        if (screen == null) {
            View resumeView = vr.resumeView;
            if (resumeView != null) {
                screen = new ResumePanelController(hostActivity, resumeView);
                resumeScreen = screen;
                screen.primaryAttachment = new ScreenCallback(this, (byte) 0);
                screen.onPreview = new ScreenCallback(this, (byte) 11);
            }
        }

        if (screen != null) {
            View view = screen.rootView;

            View viewerHeader = view.findViewById(R.id.resumeViewerHeader);
            View editorHeader = view.findViewById(R.id.resumeEditorHeader);

            // A null item leaves both header icons as they were.
            if (item != null) {
                ResumePanelController.bindSubHeaderIcon(viewerHeader, item);
                ResumePanelController.bindSubHeaderIcon(editorHeader, item);
            }

            ResumePanelController current = resumeScreen;
            // The draft is a JSON string under "resume_data" in the "dsalgo_resume" preferences.
            // Mode 0 is Context.MODE_PRIVATE.
            String saved = current.activity.getSharedPreferences("dsalgo_resume", 0).getString("resume_data", null);
            ResumeData document;
            // A missing draft and an unparsable one both give the sample document. A parse failure
            // is logged, and the sample is not written back here.
            if (saved == null) {
                document = ResumeData.createSample();
            } else {
                try {
                    JSONObject object = new JSONObject(saved);
                    document = new ResumeData(object);
                } catch (Exception e) {
                    Log.e("ResumeRepository", "Failed to parse resume draft, returning defaults", e);
                    document = ResumeData.createSample();
                }
            }
            current.resumeData = document;
            // The snapshot is taken right after resumeData is set, so it matches the loaded
            // document before any rendering.
            current.savedState = current.snapshot();
            current.updateTemplateLabel();
            current.renderSections();
            current.updateDownloadButton();
            // Each open resets to the viewer: the editor panel is hidden and the viewer panel
            // revealed.
            current.editorPanel.setVisibility(View.GONE);

            DimenUtil.reveal(current.viewerPanel);

            FeatureDelegate preview = current.previewPresenter;
            if (preview != null) {
                ResumeData r = current.resumeData;
                // An inactive preview only stores the data. An active one receives it now. Then
                // the preview WebView resumes and a follow-up action is posted to run after the
                // current work.
                if (!preview.active) {
                    preview.state = r;
                } else {
                    preview.sendResumeData(r);
                }

                FeatureDelegate host = current.previewPresenter;
                WebView wv = (WebView) host.target;
                wv.onResume();
                wv.post(new PanelAction(host, (byte) 25));
            }

            // The screen is shown through showScreen, so the bottom navigation is hidden.
            showScreen(vr.resumeView);
        }
    }

    /** Shows a screen reached from the Career tab with no bottom-nav item selected. */
    public final void showCareerScreen(View view, Runnable runnable) {
        // Item id 0 is passed to showTabScreen instead of a real tab id. The optional setup
        // runnable runs after the view is revealed, and the header item list is reset to the full
        // catalog.
        showTabScreen(view, 0);
        if (runnable != null) {
            runnable.run();
        }
        headerActions.setItems(catalogItems);
    }

    /**
     * captureReturnAction must run before anything is hidden, because it picks the return action
     * by checking which view is visible. Calling it after hideAllScreens would always fall through
     * to the default.
     */
    public final void openOverlayFromCurrent() {
        pendingAction = captureReturnAction();
        closeContentOverlay();
        hideAllScreens();
        hideBottomNav();
        DimenUtil.reveal(views.overlayContainer);
        AppScreenController overlay = lifecycleHost;
        if (overlay != null) {
            overlay.startAnimations();
        }
    }

    /**
     * Same sequence as openOverlayFromCurrent, but the caller supplies the action that
     * closeOverlay runs.
     */
    public final void openOverlay(Runnable runnable) {
        pendingAction = runnable;
        closeContentOverlay();
        hideAllScreens();
        hideBottomNav();
        DimenUtil.reveal(views.overlayContainer);
        AppScreenController overlay = lifecycleHost;
        if (overlay != null) {
            overlay.startAnimations();
        }
    }

    /**
     * Idempotent: the jobs screen is built once, and later calls return at once. Callers such as
     * showJobs rely on jobsScreen being non-null afterwards.
     */
    public final void ensureJobsScreen() {
        if (jobsScreen != null) {
            return;
        }
        ScreenViews vr = views;
        JobsScreen screen = new JobsScreen(hostActivity, vr.jobsView, vr.jobDetailView);
        jobsScreen = screen;
        screen.onBack = new ScreenCallback(this, (byte) 0);
        screen.planStore = new PlanStore(this);
    }

    /**
     * Handle back navigation within content screens. Delegates to the screen stack,
     * falling back to Home when it is empty.
     */
    public final void handleContentBack() {
        // Order: close an open MainActivity panel, run backAction, then pop the stack or go home.
        // A failing backAction does not stop the rest.
        AppActivityBase activity = hostActivity;
        if (activity instanceof MainActivity) {
            MainActivity main = (MainActivity) activity;
            if (main.hasOpenPanel()) {
                main.closePanel();
            }
        }
        DeferredTask back = backAction;
        if (back != null) {
            try {
                back.run();
            } catch (Throwable e) {}
        }
        ScreenStack stack = screenStack;
        // A non-empty stack closes the content overlay and runs the next stored action. An empty
        // stack shows the home tab.
        if (!((ArrayDeque) stack.first).isEmpty()) {
            closeContentOverlay();
            stack.runNextAction();
        } else {
            goHome();
        }
    }

    /**
     * closeAction runs before the views are hidden, because it is gated on the explore view still
     * being visible.
     */
    public final void hideAllScreens() {
        if (closeAction != null) {
            View exploreView = views.exploreView;
            if (exploreView != null && exploreView.getVisibility() == View.VISIBLE) {
                closeAction.run();
            }
        }
        // Every view in allViews becomes GONE, not INVISIBLE, so hidden screens take no layout
        // space.
        for (View v : allViews) v.setVisibility(View.GONE);
    }

    /**
     * The secondary navigation is optional and may be null, unlike the primary bottom navigation.
     */
    public final void hideBottomNav() {
        bottomNav.setVisibility(View.GONE);
        View secNav = secondaryNav;
        if (secNav != null) secNav.setVisibility(View.GONE);
    }

    /**
     * Tears down the simulation: hides the command search overlay and the panel, and clears
     * highlights and controls. Clearing simulationKey makes the next navigateByRoute to any
     * simulation run full setup again.
     */
    public final void closeSimulation() {
        SimulationPanel panel = simulationPanel;
        View searchOverlay = panel.activity.findViewById(R.id.simulationCommandSearchOverlay);
        if (searchOverlay != null) {
            searchOverlay.setVisibility(View.GONE);
        }
        panel.clearHighlights();
        panel.resetControls();
        panel.simulationKey = null;
        View simulationView = panel.rootView;
        if (simulationView != null) {
            simulationView.setVisibility(View.GONE);
        }
        // Move the shared WebView back to its original host
        View wv = panel.webHost.webView;
        // The original host is looked up in the activity layout, and the WebView is moved only
        // when both it and the host exist.
        ViewGroup originalHost = (FrameLayout) panel.activity.findViewById(R.id.webViewOriginalHost);
        if (wv != null && originalHost != null) {
            ViewGroup parent = (ViewGroup) wv.getParent();
            // A view can have only one parent, and ViewGroup.addView throws IllegalStateException
            // for a view that still has one, so the WebView is detached first. The add then runs
            // only if the WebView ended up parentless.
            if (parent != null && parent != originalHost) {
                parent.removeView(wv);
            }
            if (wv.getParent() == null) {
                // -1 by -1 layout params are MATCH_PARENT in both directions, so the WebView fills
                // its host again.
                originalHost.addView(wv, new FrameLayout.LayoutParams(-1, -1));
            }
        }
        bottomNav.setVisibility(View.VISIBLE);
        View secNav = secondaryNav;
        if (secNav != null) secNav.setVisibility(View.GONE);
        ScreenStack stack = screenStack;
        // If "search" is anywhere on the stack, closing goes straight home without popping.
        // Otherwise the next stored action runs.
        if (((ArrayDeque) stack.first).contains("search")) {
            goHome();
            return;
        }
        stack.runNextAction();
    }

    /**
     * Runs on every showScreen and showTabScreen. It hides the keyboard, stops any playback in the
     * viewer page, pauses both WebViews and hides the overlay.
     */
    public final void closeContentOverlay() {
        ToolbarHost user = webViewController;
        PlaygroundPanel playground = user.playground;
        View overlay = user.root;
        InputMethodManager imm = (InputMethodManager) overlay.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(overlay.getWindowToken(), 0);
        }
        // The script checks that stopPlayback is a function and wraps the call in try, so a page
        // without it does nothing and raises no error.
        user.webHost.webController.evaluate("try{if(typeof stopPlayback==='function')stopPlayback();}catch(e){}");
        final WebView wv = user.webView;
        if (wv != null) {
            wv.onPause();
        }

        View termView = (View) playground.consolePanel;
        // With the console hidden the playground WebView is only paused. With it visible, the page
        // is also blanked and marked not loaded, and the pending display callback is dropped, so
        // the next use reloads it.
        if (termView == null || termView.getVisibility() != View.VISIBLE) {
            WebView playgroundWv = (WebView) playground.webView;
            if (playgroundWv != null) {
                playgroundWv.onPause();
            }
        } else {
            WebView visPg = (WebView) playground.webView;
            if (visPg != null) {
                visPg.onPause();
                ((WebView) playground.webView).loadUrl("about:blank");
                playground.loaded = false;
                ((DisplayHolder) playground.display).pendingCallback = null;
            }
        }

        overlay.setVisibility(View.GONE);
        // The playback host is hidden last, after both WebViews are paused and the overlay is already
        // GONE.
        user.host.hide();
    }

    // Shared logic for all tab changes
    public final void listenContent() {
        // Picks the tab to return to from the stack contents, with "career" first, then "home",
        // then progress. Example: a stack holding both "home" and "career" returns to the Career
        // tab.
        ScreenStack stack = screenStack;
        if (((ArrayDeque) stack.first).contains("career")) {
            goToCareerTab();
            return;
        }
        if (((ArrayDeque) stack.first).contains("home")) {
            goHome();
            return;
        }
        goToProgressTab();
    }

    /**
     * A pending return action runs once and is then cleared. With none set, closing the overlay
     * falls back to the progress tab.
     */
    public final void closeOverlay() {
        views.overlayContainer.setVisibility(View.GONE);
        AppScreenController overlay = lifecycleHost;
        if (overlay != null) {
            overlay.cancelAnimations();
        }
        Runnable runnable = pendingAction;
        if (runnable != null) {
            runnable.run();
            pendingAction = null;
            return;
        }
        goToProgressTab();
    }

    /**
     * Opens the content viewer overlay for a card. Coming-soon cards open their category instead.
     * Beyond that check the card must be non-null, because its fields are read directly.
     */
    public final void browseByCategory(String categoryId, ContentItem categoryCard) {
        currentRoute = categoryId;
        currentItem = categoryCard;

        ListAdapterHolder slist = sectionsPanel;
        ScreenViews vr = views;
        // "coming soon" cards open their category instead of the content viewer
        if (categoryCard != null) {
            String route = categoryCard.tag;
            // The coming-soon test is case-insensitive and matches anywhere in the tag, e.g.
            // "Coming-Soon-2" counts.
            if (route != null && route.toLowerCase().contains("coming-soon")) {
                slist.openCategory(categoryCard);
                showScreen(vr.categoriesView);
                return;
            }
        }

        if (isShown(vr.sectionsView)) {
            slist.hideMetaOverlay(); // hide meta overlay so it doesn't remain visible
        }

        ScreenStack stack = screenStack;
        // Only add the visible screen when the stack is empty
        if (((ArrayDeque) stack.first).isEmpty()) {
            if (isShown(vr.categoriesView)) {
                stack.pushItem("visualizationsCategories");
            } else if (isShown(vr.sectionsView)) {
                stack.pushItem("sectionsMeta");
            } else if (isShown(vr.progressDetailView)) {
                stack.pushItem("progressDetail");
            } else if (isShown(vr.prepListView)) {
                stack.pushItem("prepListDetail");
            }
        }
        // The overlay is reused here, so only the screens and navigation are hidden and
        // closeContentOverlay is not called.
        hideAllScreens();
        hideBottomNav();
        String catId = categoryId;
        boolean isPro = AppSettings.getInstance().isPro;

        ToolbarHost host = webViewController;

        DisplayHolder sheet = host.webHost;
        host.selectedItem = categoryCard;

        ChallengeHeaderHolder searchOverlay = host.header;
        View root = searchOverlay.rootView;
        searchOverlay.searchInput = categoryCard;

        // Top-area layout mode
        int accentRes = categoryCard.iconRes;

        String headerD = categoryCard.desc;
        int visColor = categoryCard.endColor;
        int explColor = categoryCard.startColor;
        String visId = categoryCard.id;

        // A non-zero icon resource selects image mode on a gradient, and zero selects the text
        // icon. Both use the card's start and end colors.
        if (accentRes != 0) {
            // Artwork mode: icon on a gradient background
            searchOverlay.iconText.setVisibility(View.GONE);
            ImageView icon = searchOverlay.iconImage;
            if (icon != null) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(categoryCard.iconRes);
                icon.setBackground(DimenUtil.gradient(11f, explColor, visColor));
            }
        } else {
            // Gradient text-title mode (default)
            searchOverlay.iconText.setVisibility(View.VISIBLE);
            searchOverlay.iconText.setText(categoryCard.icon);
            searchOverlay.iconText.setBackground(DimenUtil.gradient(11f, explColor, visColor));
            ImageView icon = searchOverlay.iconImage;
            if (icon != null) icon.setVisibility(View.GONE);
        }

        // The bookmark icon shows filled or outline from the repository's bookmark state for this
        // card id.
        searchOverlay.titleText.setText(categoryCard.name);
        ((ImageView) searchOverlay.metadata).setImageResource(((ProgressRepository) searchOverlay.host).isBookmarked(visId)
                ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_outline);

        String displayType = categoryCard.tag == null ? "" : categoryCard.tag;
        // Sandbox mode is chosen from the card id prefix. It replaces the description subtitle
        // with a mode label and hides the detail, filter, companies and challenge views.
        boolean isProjectSandbox = visId != null && visId.startsWith("project-sandbox");

        if (isProjectSandbox) {
            String typeTag = categoryCard.tag == null ? "" : categoryCard.tag;
            String displayHeader = headerD == null ? "" : headerD;
            String modeLabel;
            // Examples: tag "language" with desc "Python" gives
            // LanguageNames.displayName("python"); "rust" gives "Rust"; an empty desc gives
            // "Language". Tag "lld" gives "LLD", tag "graph" gives "GRAPH", and an empty tag gives
            // an empty label, so the subtitle reads " Mode".
            if ("language".equalsIgnoreCase(typeTag)) {
                String l = displayHeader.toLowerCase();
                if ("javascript".equals(l) || "python".equals(l) || "java".equals(l) || "cpp".equals(l)) {
                    modeLabel = LanguageNames.displayName(l);
                } else {
                    modeLabel = displayHeader.isEmpty() ? "Language" : displayHeader.substring(0, 1).toUpperCase() + displayHeader.substring(1);
                }
            } else if ("lld".equalsIgnoreCase(typeTag)) {
                modeLabel = "LLD";
            } else if ("hld".equalsIgnoreCase(typeTag)) {
                modeLabel = "HLD";
            } else {
                modeLabel = typeTag.isEmpty() ? "" : typeTag.toUpperCase();
            }
            searchOverlay.subtitleText.setText(modeLabel + " Mode");
            searchOverlay.detailView.setVisibility(View.GONE);
            ((TextView) searchOverlay.filterState).setVisibility(View.GONE);
            if ((ImageView) searchOverlay.listAdapter != null) ((ImageView) searchOverlay.listAdapter).setVisibility(View.GONE);
            if ((ImageView) searchOverlay.listView != null) ((ImageView) searchOverlay.listView).setVisibility(View.GONE);
        } else {
            // Normal Mode setup
            searchOverlay.subtitleText.setText(headerD);

            // A tag like "Time O(n) · Space O(1)" is split on the middle dot into time "O(n)" and
            // space "O(1)". Other tags leave both fields as they were.
            if (displayType.startsWith("Time ") && displayType.contains("\u00b7 Space ")) {
                String[] split = displayType.split("\u00b7");
                searchOverlay.timeText.setText(split[0].replace("Time ", "").trim());
                ((TextView) searchOverlay.items).setText(split[1].replace("Space ", "").trim());
            }
            searchOverlay.detailView.setVisibility(View.GONE);
            ((TextView) searchOverlay.filterState).setVisibility(View.GONE);

            // Companies that ask this problem
            if ((ImageView) searchOverlay.listAdapter != null) {
                // The company catalog is loaded on every open, and each company is added at most
                // once thanks to the inner break. A null card id gives an empty list.
                List asked;
                if (visId != null) {
                    Context context = root.getContext();
                    ArrayList matches = new ArrayList<>();
                    asked = matches;
                    ArrayList catalog = CompanyCatalog.loadCompanies(context);
                    for (Object entry : catalog) {
                        CompanyEntry company = (CompanyEntry) entry;
                        for (Object problem : company.problems) {
                            if (((ProblemEntry) problem).id.equals(visId)) {
                                matches.add(company);
                                break;
                            }
                        }
                    }
                } else {
                    asked = Collections.EMPTY_LIST;
                }
                // No matching companies hides the button and removes its listener. Otherwise the
                // handler gets the matched list.
                if (asked.isEmpty()) {
                    ((ImageView) searchOverlay.listAdapter).setVisibility(View.GONE);
                    ((ImageView) searchOverlay.listAdapter).setOnClickListener(null);
                } else {
                    ((ImageView) searchOverlay.listAdapter).setVisibility(View.VISIBLE);
                    ((ImageView) searchOverlay.listAdapter).setOnClickListener(new ClickHandler(searchOverlay, asked, (byte) 15));
                }
            }

            // Code challenge shortcut
            if ((ImageView) searchOverlay.listView != null) {
                // The challenge list is read from assets each time. A read or parse failure is
                // printed and counts as not found, which hides the shortcut.
                boolean isGoldenProblem = false;
                if (visId != null) {
                    Context chk = root.getContext();
                    try {
                        String json = MetadataLoader.readAsset(chk, "data/code-challenges.json");
                        JSONArray arr = new JSONArray(json);
                        for (int i = 0; i < arr.length(); i++) {
                            if (visId.equals(arr.getJSONObject(i).optString("id"))) {
                                isGoldenProblem = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isGoldenProblem) {
                    ((ImageView) searchOverlay.listView).setVisibility(View.VISIBLE);
                    ((ImageView) searchOverlay.listView).setOnClickListener(new ClickHandler(searchOverlay, visId, (byte) 14));
                } else {
                    ((ImageView) searchOverlay.listView).setVisibility(View.GONE);
                    ((ImageView) searchOverlay.listView).setOnClickListener(null);
                }
            }
        }
        searchOverlay.applySelection(catId, categoryCard, isPro);

        WebView wv = host.webView;
        if (wv != null) wv.onResume();
        // The dark toolbar follows the route id's project-sandbox prefix, while the subtitle mode
        // above follows the card id. Sandbox shows run and action buttons and its toolbar; other
        // content shows the info button and bookmark.
        boolean darkHdr = catId != null && catId.startsWith("project-sandbox");
        if (host.infoButton != null) host.infoButton.setVisibility(darkHdr ? View.GONE : View.VISIBLE);
        if (host.sandboxRunButton != null) host.sandboxRunButton.setVisibility(darkHdr ? View.VISIBLE : View.GONE);
        if (host.sandboxActionButton != null) host.sandboxActionButton.setVisibility(darkHdr ? View.VISIBLE : View.GONE);
        if (host.stopButton != null) host.stopButton.setVisibility(View.GONE);
        // Any recording state from earlier content is cleared and the stop button hidden before
        // the new content loads.
        host.recording = false;
        host.recordingState = null;
        if (host.sandboxToolbar != null) {
            host.sandboxToolbar.setVisibility(darkHdr ? View.VISIBLE : View.GONE);
            if (darkHdr) {
                View sv = host.sandboxToolbar.findViewById(R.id.toolbarScrollView);
                // The sandbox toolbar's scroll view is reset to its start each time it is shown.
                if (sv != null) sv.scrollTo(0, 0);
            }
        }
        int bookmarkVisible = darkHdr ? View.GONE : View.VISIBLE;
        if ((ImageView) searchOverlay.metadata != null) ((ImageView) searchOverlay.metadata).setVisibility(bookmarkVisible);
        PlaygroundPanel ac = host.playground;
        if ((View) ac.consolePanel != null) ((View) ac.consolePanel).setVisibility(View.GONE);
        if ((View) ac.dragHandle != null) ((View) ac.dragHandle).setVisibility(View.GONE);
        // The console, drag handle, expanded and fullscreen states are reset for every opened
        // item, and sandbox mode also hides the console.
        host.setExpanded(false);
        host.sandboxMode = darkHdr;
        host.fullscreen = false;
        if (darkHdr) host.setConsoleVisible(false);

        // load receives the route id, not the card id.
        sheet.load(catId);

        if (!sheet.loaded) {
            // While the sheet is not loaded, the WebView is made fully transparent. Here alpha is
            // only ever set to 0.
            if (host.webView != null) host.webView.setAlpha(0f);
        }

        // History and view counts are kept only outside sandbox mode and only for non-null ids
        // without "quiz".
        if (!darkHdr) {
            // Update recently viewed history
            ProgressRepository uCache = host.repository;
            SharedPreferences actualSp = (SharedPreferences) uCache.secondary;

            if (visId != null && !"challenge-quiz".equals(visId) && !visId.contains("quiz")) {
                ArrayList viewed = uCache.getViewedHistory();

                // Remove existing entry if present
                List existing = viewed;
                // Any older entry with the same id is removed, and the card is put at the front
                // with a new timestamp. Example: history [a, b, c] and opening b gives [b, a, c].
                for (int i = 0; i < viewed.size(); i++) {
                    if (((ContentItem) viewed.get(i)).id.equals(visId)) { viewed.remove(i); break; }
                }
                // Set timestamp and add to front
                categoryCard.viewedAt = System.currentTimeMillis();
                viewed.add(0, categoryCard);

                // Keep at most 50 entries
                List limited = viewed.size() > 50 ? viewed.subList(0, 50) : existing;

                // A copy is saved and stored in the static cache. More than 50 entries keeps the
                // first 50, so with 51 the oldest is dropped.
                uCache.saveVisualizations("viewed_history", ProgressRepository.viewedHistoryCache = new ArrayList<>(limited));

                // Track per-item view counts
                JSONObject counts = ProgressRepository.cachedJson;
                // Counts are read from preferences only once and then live in the static
                // ProgressRepository.cachedJson. A stored value that fails to parse starts over
                // with an empty object.
                if (counts == null) {
                    try {
                        String countsStr = actualSp.getString("view_count", "{}");
                        counts = ProgressRepository.cachedJson = new JSONObject(countsStr);
                    } catch (Exception e) {
                        counts = new JSONObject();
                        ProgressRepository.cachedJson = counts;
                    }
                }
                try {
                    // Each view adds one to this id's count and saves the whole object as a
                    // string. Example: a first view stores 1 and the third stores 3. A failure
                    // here is ignored.
                    counts.put(visId, counts.optInt(visId, 0) + 1);
                    ProgressRepository.cachedJson = counts;
                    actualSp.edit().putString("view_count", counts.toString()).apply();
                } catch (Exception e) { /* Ignore */ }
            }
        }

        // Ensure overlay is reset from a previous fade-out state
        View overlay = host.root;
        WebView contentOp = host.webView;
        // The WebView is resumed again and the overlay made visible at full alpha, since an
        // earlier fade may have left it transparent.
        if (contentOp != null) contentOp.onResume();
        overlay.setVisibility(View.VISIBLE);
        overlay.setAlpha(1f);
    }

    /**
     * Sends an item to its screen by route id: games, company or path details, excluded routes,
     * visualizations, explainers, the content viewer, or the simulation panel for simulation- and
     * 3d- routes. The games case requires initScreens to have created gamesHost.
     */
    public final void navigateByRoute(ContentItem item) {
        String route = item.id;
        if ("games".equals(route)) {
            MainContentController owner = ((HostRef) gamesHost.target).controller;
            owner.showScreen(owner.views.gamesView);
            return;
        }
        {
            ScreenStack stack = screenStack;
            // A null route also takes this branch. Only ids starting with simulation- or 3d- reach
            // the simulation code below.
            if (route == null || (!route.startsWith("simulation-") && !route.startsWith("3d-"))) {
                InputFocusHolder companyHost = companyPathsPanel;
                if (route != null && route.startsWith("company-")) {
                    // Navigate to company detail screen via company route
                    String companyId = route.substring(8); // remove "company-" prefix
                    List companyList = (List) companyHost.companies;
                    CompanyEntry company = null;
                    if (companyList != null) {
                        Iterator iterator = companyList.iterator();
                        while (iterator.hasNext()) {
                            CompanyEntry c = (CompanyEntry) iterator.next();
                            if (c.id.equals(companyId)) {
                                company = c;
                                break;
                            }
                        }
                    }
                    if (company != null) {
                        companyHost.openCompany(company);
                        return;
                    }
                }
                if (route != null && route.startsWith("path-")) {
                    // Navigate to learning path detail screen via path route
                    String pathId = route.substring(5); // remove "path-" prefix
                    List pathList = (List) companyHost.paths;
                    LearningPath path = null;
                    if (pathList != null) {
                        Iterator iterator = pathList.iterator();
                        while (iterator.hasNext()) {
                            LearningPath p = (LearningPath) iterator.next();
                            if (p.id.equals(pathId)) {
                                path = p;
                                break;
                            }
                        }
                    }
                    if (path != null) {
                        companyHost.openPath(path);
                        return;
                    }
                }
                // Excluded routes clear the stack and open straight in the viewer, so back from
                // them goes home through handleContentBack.
                if (excludedRoutes.contains(route)) {
                    stack.clearQueue();
                    browseByCategory(route, item);
                    return;
                }
                boolean isVisualization = visualizationRoutes.containsKey(route);
                ListAdapterHolder sections = sectionsPanel;
                if (isVisualization) {
                    sections.openVisualization(item);
                    return;
                }
                if (explainerRoutes.containsKey(route)) {
                    sections.openCategory(item);
                    return;
                }
                // Check the currently visible screen
                ScreenViews vr = views;
                // From categories or sections, the stack is cleared and that screen pushed as the
                // only entry, so back returns to it.
                if (isShown(vr.categoriesView)) {
                    stack.clearQueue();
                    stack.pushItem("visualizationsCategories");
                    browseByCategory(route, item);
                    return;
                }
                if (isShown(vr.sectionsView)) {
                    stack.clearQueue();
                    stack.pushItem("sectionsMeta");
                    browseByCategory(route, item);
                    return;
                }
                // From any other screen but the topic chatbot, whose entries are kept, the stack is
                // only cleared. browseByCategory then pushes progressDetail or prepListDetail if one
                // of those views is visible, and otherwise nothing.
                if (!isShown(vr.chatbotView)) stack.clearQueue();
                browseByCategory(route, item);
                return;
            }
            String tag = item.tag;
            // A coming-soon simulation does nothing at all: no screen change and no stack push.
            if (tag == null ? true : !tag.toLowerCase().contains("coming-soon")) {
                // A Pro-only simulation for a non-Pro user shows the locked dialog and returns
                // before anything is hidden.
                if (item.proOnly && !AppSettings.getInstance().isPro) {
                    AppActivityBase activity = hostActivity;
                    ProDialogs.showLocked(activity, activity.getString(R.string.pro_feature),
                            activity.getString(R.string.simulation_pro_lock_description),
                            new ScreenCallback(this, (byte) 28));
                    return;
                }
                String title = item.name;
                currentRoute = route;
                // "home" is pushed only on an empty stack, so back from a simulation opened with
                // no history returns home.
                if (((ArrayDeque) stack.first).isEmpty()) {
                    stack.pushItem("home");
                }
                hideAllScreens();
                hideBottomNav();

                SimulationPanel panel = simulationPanel;
                View simulationView = panel.rootView;
                ViewGroup container = panel.webContainer;
                DisplayHolder host = panel.webHost;
                AppActivityBase activity = panel.activity;
                TextView titleView = panel.titleView;
                if (titleView != null && title != null && !title.isEmpty()) {
                    titleView.setText(title);
                }

                // Move the shared WebView into the simulation container
                WebView wv = host.webView;
                // Detaches the shared WebView from its current parent and adds it to the
                // simulation container at full size, then resumes it. closeSimulation reverses
                // this move.
                if (wv != null) {
                    ViewGroup parent = (ViewGroup) wv.getParent();
                    if (parent != null && parent != container) parent.removeView(wv);
                    if (wv.getParent() == null) container.addView(wv, new FrameLayout.LayoutParams(-1, -1));
                    wv.onResume();
                }

                // closeSimulation clears simulationKey. Setup is therefore skipped only when the same
                // route opens again without closing first, and then commands, controls and console
                // keep their state.
                if (!route.equals(panel.simulationKey)) {
                    // Playback stops before the new route loads, so the old simulation does not
                    // keep playing into the new page.
                    panel.setPlaying(false);
                    host.load(route);

                    ViewGroup cmdBar = panel.commandBar;
                    ArrayList<SimulationCommand> cmds = new ArrayList<>();
                    try {
                        String json = MetadataLoader.readAsset(activity, "data/simulations-metadata.json");
                        JSONArray arr = new JSONArray(json);
                        // Only the first metadata entry with this id is used. An entry without a
                        // commands array gives an empty command list, and a read or parse failure
                        // leaves the list as far as it got.
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject s = arr.getJSONObject(i);
                            if (!route.equals(s.optString("id"))) continue;
                            JSONArray c = s.optJSONArray("commands");
                            if (c == null) break;
                            for (int j = 0; j < c.length(); j++) {
                                JSONObject o = c.getJSONObject(j);
                                ArrayList<CommandArg> args = new ArrayList<>();
                                JSONArray a = o.optJSONArray("args");
                                if (a != null) {
                                    for (int k = 0; k < a.length(); k++) {
                                        JSONObject arg = a.getJSONObject(k);
                                        args.add(new CommandArg(arg.optString("key"), arg.optString("label")));
                                    }
                                }
                                String name = o.optString("name");
                                String label = o.optString("label");
                                o.optBoolean("primary", false);
                                String syntax = o.optString("syntax");
                                cmds.add(new SimulationCommand(name, label, syntax, args));
                            }
                            break;
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                    panel.commands = cmds;

                    if (cmdBar != null) {
                        cmdBar.removeAllViews();
                        // Sizes are dp times density, truncated. With density 2.0, the margin is
                        // 16px and the button height 84px.
                        float dp = activity.getResources().getDisplayMetrics().density;
                        int px8 = (int) (8 * dp);
                        int px42 = (int) (dp * 42);
                        for (Object entry : panel.commands) {
                            SimulationCommand sc = (SimulationCommand) entry;
                            TextView btn = new TextView(activity, null, 0, R.style.ButtonSimulationCommand);
                            btn.setText(sc.label);
                            ViewGroup.MarginLayoutParams lp =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, px42);
                            lp.setMarginEnd(px8);
                            btn.setLayoutParams(lp);
                            btn.setOnClickListener(new ClickHandler(panel, sc, (byte) 9));
                            // Buttons take the enabled state at creation from commandsEnabled,
                            // drawn at 0.4 alpha when disabled.
                            btn.setEnabled(panel.commandsEnabled);
                            btn.setAlpha(panel.commandsEnabled ? 1f : 0.4f);
                            cmdBar.addView(btn);
                        }
                    }

                    TextView badge = panel.iconBadge;
                    if (badge != null) {
                        // The badge gets the simulation's icon and gradient only when metadata for
                        // the route is found. Otherwise it keeps its previous content.
                        ContentItem meta = MetadataLoader.findSimulation(activity, route);
                        if (meta != null) {
                            badge.setText(meta.icon);
                            badge.setBackground(DimenUtil.gradient(9f, meta.startColor, meta.endColor));
                        }
                    }

                    panel.resetControls();
                    panel.console.reset();
                    View offlineOverlay = panel.offlineOverlay;
                    if (offlineOverlay != null) offlineOverlay.setVisibility(View.GONE);

                    // simulationKey is recorded only after commands, controls, console and overlay are
                    // reset. It never names a route whose setup did not reach this point.
                    panel.simulationKey = route;
                }

                if (simulationView != null) simulationView.setVisibility(View.VISIBLE);

                // Show the help tour once
                SharedPreferences sp = activity.getSharedPreferences("dsalgo_prefs", Context.MODE_PRIVATE);
                // The flag is saved before the tour is posted. If the simulation view is null, the
                // tour is never shown but still counts as shown. It appears 300 ms later on the
                // view's queue.
                if (!sp.getBoolean("simulation_help_shown", false)) {
                    sp.edit().putBoolean("simulation_help_shown", true).apply();
                    if (simulationView != null) {
                        simulationView.postDelayed(new ClickHandler2(panel, (byte) 1), 300L);
                    }
                }
            }
        }
    }

    /** Returns an action that reopens the currently visible screen. */
    public final Runnable captureReturnAction() {
        // The content viewer overlay is checked first, then the screens in a fixed order, and the
        // first visible one decides. Several callbacks match those in registerBackRoutes, such as
        // explore and projects.
        if (webViewController.root.getVisibility() == View.VISIBLE) {
            return new ScreenAction(this, (byte) 20);
        }
        ScreenViews vr = views;
        if (isShown(vr.challengeListView)) {
            return new ScreenCallback(this, (byte) 10);
        }
        if (isShown(vr.challengeSolverView)) {
            return new ScreenCallback(this, (byte) 19);
        }
        if (isShown(vr.practiceView)) {
            return new ScreenCallback(this, (byte) 20);
        }
        if (isShown(vr.gameplayView)) {
            return new ScreenCallback(this, (byte) 21);
        }
        if (isShown(vr.gamesView)) {
            return new ScreenCallback(this, (byte) 23);
        }
        if (isShown(vr.projectsView)) {
            return new ScreenCallback(this, (byte) 24);
        }
        if (isShown(vr.recordingsView)) {
            return new ScreenCallback(this, (byte) 25);
        }
        if (isShown(vr.categoriesView)) {
            return new ScreenCallback(this, (byte) 26);
        }
        if (isShown(vr.sectionsView)) {
            return new ScreenCallback(this, (byte) 27);
        }
        if (isShown(vr.companyView)) {
            return new ScreenAction(this, (byte) 21);
        }
        if (isShown(vr.pathView)) {
            return new ScreenCallback(this, (byte) 1);
        }
        if (isShown(vr.careerView)) {
            return new ScreenCallback(this, (byte) 2);
        }
        if (isShown(vr.companiesView)) {
            return new ScreenCallback(this, (byte) 3);
        }
        if (isShown(vr.learningPathsView)) {
            return new ScreenCallback(this, (byte) 4);
        }
        if (isShown(vr.cheatSheetView)) {
            return new ScreenCallback(this, (byte) 5);
        }
        if (isShown(vr.portalsView)) {
            return new ScreenCallback(this, (byte) 6);
        }
        if (isShown(vr.jobsView)) {
            return new ScreenCallback(this, (byte) 7);
        }
        if (isShown(vr.atsView)) {
            return new ScreenCallback(this, (byte) 8);
        }
        if (isShown(vr.audioView)) {
            return new ScreenCallback(this, (byte) 9);
        }
        if (isShown(vr.interviewSetupView)) {
            return new ScreenCallback(this, (byte) 12);
        }
        if (isShown(vr.flashcardsView)) {
            return new ScreenCallback(this, (byte) 13);
        }
        if (isShown(vr.leetcodeFinderView)) {
            return new ScreenCallback(this, (byte) 14);
        }
        if (isShown(vr.aiView)) {
            return new ScreenCallback(this, (byte) 15);
        }
        if (isShown(vr.exploreView)) {
            return new ScreenCallback(this, (byte) 16);
        }
        // Both progress detail and the progress tab return the same callback, the one registered
        // for "progress", so returning from either lands on the progress tab.
        if (isShown(vr.progressDetailView)) {
            return new ScreenCallback(this, (byte) 17);
        }
        if (isShown(vr.progressView)) {
            return new ScreenCallback(this, (byte) 17);
        }
        // With nothing matched, the callback registered for "home" is returned.
        return new ScreenCallback(this, (byte) 18);
    }

    /**
     * Runs the stack's next action directly, without the panel, backAction or overlay handling of
     * handleContentBack.
     */
    public final void popScreen() {
        screenStack.runNextAction();
    }

    /** Registers the action that restores each named back-stack entry. */
    public final void registerBackRoutes() {
        // Maps each name pushed onto the stack, such as "career" from the Career sub-screens or
        // "sectionsMeta" from browseByCategory, to the action that restores it. initScreens calls
        // this last and registers "games" separately.
        ScreenAction topicChatbot = new ScreenAction(this, (byte) 3);
        ScreenStack stack = screenStack;
        stack.registerAction(topicChatbot, "topicChatbot");
        stack.registerAction(new ScreenAction(this, (byte) 6), "visualizationsCategories");
        stack.registerAction(new ScreenAction(this, (byte) 7), "sectionsMeta");
        stack.registerAction(new ScreenAction(this, (byte) 8), "company");
        stack.registerAction(new ScreenAction(this, (byte) 9), "path");
        stack.registerAction(new ScreenCallback(this, (byte) 16), "explore");
        stack.registerAction(new ScreenCallback(this, (byte) 24), "projects");
        stack.registerAction(new ScreenAction(this, (byte) 10), "challenge");
        stack.registerAction(new ScreenAction(this, (byte) 11), "progressDetail");
        stack.registerAction(new ScreenAction(this, (byte) 12), "prepListDetail");
        stack.registerAction(new ScreenCallback(this, (byte) 2), "career");
        stack.registerAction(new ScreenCallback(this, (byte) 17), "progress");
        stack.registerAction(new ScreenCallback(this, (byte) 18), "home");
        stack.registerAction(new ScreenCallback(this, (byte) 3), "companiesHost");
        stack.registerAction(new ScreenCallback(this, (byte) 4), "pathsHost");
        stack.registerAction(new ScreenAction(this, (byte) 4), "chatbot");
        stack.registerAction(new ScreenCallback(this, (byte) 19), "challengeSolver");
        stack.registerAction(new ScreenAction(this, (byte) 5), "practiceOrigin");
        stack.registerAction(new ScreenCallback(this, (byte) 14), "leetcodeFinder");
        stack.registerAction(new ScreenCallback(this, (byte) 15), "ai");
    }

    /**
     * Unlike most Career sub-screens, the AI screen pushes nothing onto the stack. It is built on
     * first use and cached.
     */
    public final void showAiScreen() {
        AppScreenController screen = aiScreen;
        ScreenViews vr = views;
        if (screen == null) {
            screen = new AppScreenController(hostActivity, vr.aiView, new PrepActionHost(this));
            aiScreen = screen;
            screen.target = new ScreenAction(this, (byte) 17);
        }
        showCareerScreen(vr.aiView, new PanelAction(screen, (byte) 7));
    }

    /**
     * Order: close the content overlay, hide every screen, hide both navigation bars, then reveal
     * the target. Any screen shown this way appears without bottom navigation.
     */
    public final void showScreen(View showView) {
        closeContentOverlay();
        hideAllScreens();
        hideBottomNav();
        DimenUtil.reveal(showView);
    }

    /**
     * After showing sections, a current item's section is restored by id, so returning keeps the
     * previous section.
     */
    public final void showSectionsMeta() {
        showScreen(views.sectionsView);
        ListAdapterHolder sections = sectionsPanel;
        ContentItem item = sections.currentItem;
        if (item != null) {
            sections.restoreSection(item.id);
        }
        headerActions.setItems(catalogItems);
    }

    /** Shows a view, deactivating all others, and selects the given bottom nav item. */
    public final void showTabScreen(View showView, int navItemId) {
        closeContentOverlay();
        hideAllScreens();
        BottomNavigationView nav = bottomNav;
        nav.setVisibility(View.VISIBLE);
        View secNav = secondaryNav;
        if (secNav != null) secNav.setVisibility(View.GONE);
        navSelecting = true;
        nav.setSelectedItemId(navItemId);
        navSelecting = false;
        DimenUtil.reveal(showView);
    }

    /**
     * Builds the chatbot once, when its view exists. Its search index covers the catalog plus
     * every audio topic and cheat-sheet section. The content is inflated once, and the greeting
     * and starter chips are added only on the first open.
     */
    public final void showTopicChatbot() {
        ChatbotScreen screen = chatbotScreen;
        ScreenViews vr = views;
        if (screen == null) {
            View view = vr.chatbotView;
            if (view != null) {
                SectionCallbacks callbacks = new SectionCallbacks(this);
                screen = new ChatbotScreen();
                Context context = hostActivity;
                screen.context = context;
                screen.container = view;
                screen.callbacks = callbacks;
                Object sharedIndex = ChatbotIndex.shared;
                String audioLabel = context.getString(R.string.career_audio_tab);
                String cheatLabel = context.getString(R.string.career_cheatsheet_tab);
                // The chatbot searches the catalog plus audio topics and cheat-sheet sections
                ArrayList topics = new ArrayList<>(catalogItems);
                for (Object group : AudioCatalog.load(context)) {
                    for (AudioTopic topic : (List<AudioTopic>) ((AudioGroup) group).topics) {
                        String id = "audiotopic-" + topic.id;
                        topics.add(new ContentItem(id, topic.title, null, -429290, -1419252, audioLabel, topic.description));
                    }
                }
                for (Object entry : CheatSheetRepository.loadSections(context)) {
                    CheatSection section = (CheatSection) entry;
                    String id = "cheatsection-" + section.id;
                    topics.add(new ContentItem(id, section.title, null, -8286984, -11581723, cheatLabel, section.description));
                }
                // The index is built only when the screen is first created, so later changes to
                // catalogItems do not reach the chatbot.
                screen.index = new ChatbotIndex(topics);
                chatbotScreen = screen;
            }
        }
        if (screen != null) {
            View container = (View) screen.container;
            Context context = (AppActivityBase) screen.context;
            if ((View) screen.content == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                ViewGroup group = (ViewGroup) container;
                View content = inflater.inflate(R.layout.screen_topic_chatbot_content, group, false);
                screen.content = content;
                group.addView(content);
                View backBtn = ((View) screen.content).findViewById(R.id.subBackBtn);
                if (backBtn != null) {
                    backBtn.setOnClickListener(new ClickRunner(screen, (byte) 25));
                }
                DimenUtil.styleHeader(R.drawable.ic_chatbot, -15817239, -16612153, (View) screen.content);
                TextView title = (TextView) ((View) screen.content).findViewById(R.id.subHeaderTitle);
                if (title != null) {
                    title.setText(R.string.career_chatbot_tab);
                    title.setTypeface(FontLoader.heading(context.getResources()), 1);
                }
                TextView input = (EditText) ((View) screen.content).findViewById(R.id.chatbotInput);
                View sendBtn = (ImageView) ((View) screen.content).findViewById(R.id.chatbotSendBtn);
                if (input != null && sendBtn != null) {
                    View inputBar = ((View) screen.content).findViewById(R.id.chatbotInputBar);
                    if (inputBar != null) {
                        // The input bar's original bottom padding is read before the insets
                        // listener is attached and is handed to it.
                        int paddingBottom = inputBar.getPaddingBottom();
                        PaddingInsetsListener insetsListener = new PaddingInsetsListener(paddingBottom, (byte) 6);
                        WeakHashMap insetsRegistry = ViewCompatState.registry;
                        InsetsHelper.attach(inputBar, insetsListener);
                    }
                    // One send action serves both the send button and the keyboard's editor
                    // action, so both send through the same path.
                    ActionRunnable send = new ActionRunnable(screen, input, (byte) 13);
                    sendBtn.setOnClickListener(new ClickRunner(send, (byte) 26));
                    input.setOnEditorActionListener(new EditorActionSender(send));
                }
            }
            ((View) screen.content).setVisibility(View.VISIBLE);
            // The initialized flag keeps the greeting and chips from being added twice. Later
            // opens only scroll to the end.
            if (!screen.initialized) {
                screen.addMessage(context.getString(R.string.chatbot_greeting), true);
                ViewGroup group = (LinearLayout) ((View) screen.content).findViewById(R.id.chatbotContainer);
                if (group != null) {
                    // One starter chip per row
                    for (String topic : context.getResources().getStringArray(R.array.chatbot_starter_topics)) {
                        LinearLayout layout = new LinearLayout(context);
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        layout.setGravity(8388611);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                        params.topMargin = DimenUtil.dpToPx(context, 2);
                        params.bottomMargin = DimenUtil.dpToPx(context, 2);
                        layout.setLayoutParams(params);
                        layout.addView(screen.createChip(topic, null, new ClickHandler(screen, topic, (byte) 12)));
                        group.addView(layout);
                    }
                    screen.scrollToEnd();
                }
                screen.initialized = true;
            } else {
                screen.scrollToEnd();
            }
            showScreen(vr.chatbotView);
        }
    }

    /** One-time wiring of the screens' views and listeners. */
    public final void initScreens() {
        // Initialize sections host (tiles + categories)
        ListAdapterHolder host = sectionsPanel;
        // One-time wiring that must run after the constructor. It binds panel views, builds the
        // career tiles, projects, recordings, games, toolbar and notes, creates lifecycleHost and
        // registers back handling. A second call would add another back callback.
        View sv = host.sectionsView;
        host.metaIcon = (TextView) sv.findViewById(R.id.subHeaderIcon);
        host.metaTitle = (TextView) sv.findViewById(R.id.subHeaderTitle);
        (host.metaList = (RecyclerView) sv.findViewById(R.id.sectionsMetaList))
                .setLayoutManager(new LinearLayoutManager(hostActivity));
        // These lookups are not null-checked, so the sections and categories layouts must contain
        // each id used without a check.
        sv.findViewById(R.id.subBackBtn).setOnClickListener(new SectionsClick(host, (byte) 2));

        host.optionsContainer = sv.findViewById(R.id.subOptTilesContainer);
        host.randomTile = sv.findViewById(R.id.subOptRandomTile);
        host.quizTile = sv.findViewById(R.id.subOptQuizTile);
        host.prepTile = sv.findViewById(R.id.subOptPrepTile);
        host.filterTile = sv.findViewById(R.id.subOptFilterTile);

        View catsView = host.categoriesView;
        host.categoryIcon = (TextView) catsView.findViewById(R.id.subHeaderIcon);
        host.categoryTitle = (TextView) catsView.findViewById(R.id.subHeaderTitle);
        host.categoryList = (RecyclerView) catsView.findViewById(R.id.visualizationsCategoriesList);
        host.emptyState = catsView.findViewById(R.id.categoryEmptyState);
        host.emptyIcon = (TextView) catsView.findViewById(R.id.categoryEmptyIcon);
        host.emptyIconImg = (ImageView) catsView.findViewById(R.id.categoryEmptyIconImg);
        host.emptyTitle = (TextView) catsView.findViewById(R.id.categoryEmptyTitle);
        host.emptyDesc = (TextView) catsView.findViewById(R.id.categoryEmptyDesc);
        (host.clearFiltersButton = (TextView) catsView.findViewById(R.id.btnCategoryClearFilters))
                .setOnClickListener(new SectionsClick(host, (byte) 0));
        host.categoryTiles = catsView.findViewById(R.id.categoryTilesContainer);
        host.randomVisTile = catsView.findViewById(R.id.categoryRandomVisTile);
        host.categoryQuizTile = catsView.findViewById(R.id.categoryQuizTile);
        host.categoryPrepTile = catsView.findViewById(R.id.categoryPrepTile);
        host.categoryFilterTile = catsView.findViewById(R.id.categoryFilterTile);
        host.categoryList.setLayoutManager(new LinearLayoutManager(hostActivity));
        catsView.findViewById(R.id.subBackBtn).setOnClickListener(new SectionsClick(host, (byte) 1));

        // Initialize companies and paths views
        InputFocusHolder host6 = companyPathsPanel;
        View companyView = host6.companyView;
        host6.companyIcon = (TextView) companyView.findViewById(R.id.subHeaderIcon);
        host6.companyTitle = (TextView) companyView.findViewById(R.id.subHeaderTitle);
        (host6.companyProblemsList = (RecyclerView) companyView.findViewById(R.id.companyProblemsList))
                .setLayoutManager(new LinearLayoutManager(hostActivity));
        companyView.findViewById(R.id.subBackBtn).setOnClickListener(new CompanyPathsClick(host6, (byte) 1));

        // The paths grid uses two columns with a span lookup, and a runnable is posted to the
        // adapter after setup.
        RecyclerView pathsRecyclerView = (RecyclerView) host6.pathsView.findViewById(R.id.pathGrid);
        GridLayoutManager pathsLayoutManager = new GridLayoutManager(hostActivity, 2);
        List pathList = (List) host6.paths;
        CompanyPathSelector pathsOnClick = new CompanyPathSelector(host6);
        CompanyPathAdapter lpAdapter = new CompanyPathAdapter(pathList, pathsOnClick);
        pathsLayoutManager.setSpanSizeLookup(new FullSpanLookup((byte) 1));
        pathsRecyclerView.setLayoutManager(pathsLayoutManager);
        pathsRecyclerView.setAdapter(lpAdapter);
        pathsRecyclerView.post(new PostRunner(lpAdapter, (byte) 15));

        View pathView = host6.pathView;
        host6.pathIcon = (TextView) pathView.findViewById(R.id.subHeaderIcon);
        host6.pathTitle = (TextView) pathView.findViewById(R.id.subHeaderTitle);
        RecyclerView pathProblems = (RecyclerView) pathView.findViewById(R.id.pathProblemsList);
        host6.pathProblemsList = pathProblems;
        pathProblems.setLayoutManager(new LinearLayoutManager(hostActivity));
        host6.pathEmptyState = pathView.findViewById(R.id.pathEmptyState);
        host6.pathEmptyIcon = (TextView) pathView.findViewById(R.id.pathEmptyIcon);
        host6.pathEmptyTitle = (TextView) pathView.findViewById(R.id.pathEmptyTitle);
        host6.pathEmptyDesc = (TextView) pathView.findViewById(R.id.pathEmptyDesc);
        pathView.findViewById(R.id.subBackBtn).setOnClickListener(new CompanyPathsClick(host6, (byte) 2));

        // ── Career hub ──
        ScreenViews vr = views;
        View careerRoot = vr.careerView;
        View projectsRoot = vr.projectsView;
        ItemFilter careerOpener = new ItemFilter(new HostRef(this), (byte) 3);
        AppActivityBase activity = hostActivity;
        ViewTransition cardsController = new ViewTransition(activity, careerRoot, careerOpener, companies, learningPaths);

        // ── Build Career tile definitions ──
        ArrayList<CareerTile> tiles = new ArrayList<>();

        // Tiles are added in this order, and the list is handed whole to the cards controller
        // before render.
        tiles.add(new CareerTile(13, new int[]{R.string.progress_code_challenge_quiz_title, R.string.home_quiz_subtitle},
                R.drawable.ic_help, "", new int[]{-15681151, -16411031}, null, 1));
        tiles.add(new CareerTile(14, new int[]{R.string.progress_games_title, R.string.progress_games_subtitle},
                R.drawable.ic_game, "", new int[]{-429290, -1419252}, null, 1));
        tiles.add(new CareerTile(15, new int[]{R.string.explore_button_text, R.string.explore_button_text},
                R.drawable.ic_explore, "", new int[]{-15817239, -16612153}, null, 1));

        int cheatTotal = 0;
        // The cheat-sheet tag counts cards across all sections. Example: sections with 10, 5 and 0
        // cards give 15.
        for (Object section : CheatSheetRepository.loadSections(activity)) cheatTotal = ((CheatSection) section).cards.size() + cheatTotal;
        String cheatTag = activity.getString(R.string.career_tag_cheatsheet_count_format, cheatTotal);
        ContentItem cheatCardItem = new ContentItem("cheat-sheet", activity.getString(R.string.career_cheatsheet_tab),
                "\ud83d\udccb", -8286984, -11581723, cheatTag, activity.getString(R.string.career_desc_cheatsheet));
        cheatCardItem.iconRes = R.drawable.ic_cheatsheet;
        tiles.add(new CareerTile(6, new int[]{R.string.career_cheatsheet_tab, R.string.career_desc_cheatsheet},
                R.drawable.ic_cheatsheet, cheatTag, new int[]{-8286984, -11581723}, cheatCardItem, 1));
        tiles.add(new CareerTile(1, new int[]{R.string.prep_learning_paths_tab, R.string.career_desc_paths},
                R.drawable.ic_learn, activity.getString(R.string.career_tag_paths_count_format, cardsController.pathCount),
                new int[]{-13315175, -16411031}, null, 1));

        int audioTotal = 0;
        for (Object group : AudioCatalog.load(activity)) audioTotal = ((AudioGroup) group).topics.size() + audioTotal;
        String audioTag = activity.getString(R.string.career_tag_audio_count_format, audioTotal);
        ContentItem audioCardItem = new ContentItem("audio-learning", activity.getString(R.string.career_audio_tab),
                "\ud83c\udfa7", -429290, -1419252, audioTag, activity.getString(R.string.career_desc_audio));
        audioCardItem.iconRes = R.drawable.ic_headphones;
        tiles.add(new CareerTile(5, new int[]{R.string.career_audio_tab, R.string.career_desc_audio},
                R.drawable.ic_headphones, audioTag, new int[]{-429290, -1419252}, audioCardItem, 1));

        // The flashcard count is summed over the same cheat-sheet sections, so it equals the
        // cheat-sheet card total.
        int flashTotal = 0;
        for (Object section : CheatSheetRepository.loadSections(activity)) flashTotal += ((CheatSection) section).cards.size();
        String flashTag = activity.getString(R.string.career_tag_flashcards_count_format, flashTotal);
        ContentItem flashCardItem = new ContentItem("flashcards", activity.getString(R.string.career_flashcards_tab),
                "\ud83c\udccf", -13315175, -16411031, flashTag, activity.getString(R.string.career_desc_flashcards));
        flashCardItem.iconRes = R.drawable.ic_flashcard;
        String flashTileTag = activity.getString(R.string.career_tag_flashcards_count_format, flashTotal);
        tiles.add(new CareerTile(9, new int[]{R.string.career_flashcards_tab, R.string.career_desc_flashcards},
                R.drawable.ic_flashcard, flashTileTag, new int[]{-13315175, -16411031}, flashCardItem, 1));
        tiles.add(new CareerTile(0, new int[]{R.string.prep_companies_tab, R.string.career_desc_companies},
                R.drawable.ic_company, activity.getString(R.string.career_tag_companies_count_format, cardsController.companyCount),
                new int[]{-770210, -2024120}, null, 2));

        // Career hub LeetCode Finder tile
        ContentItem lcCardItem = new ContentItem("leetcode-finder", activity.getString(R.string.career_leetcode_finder_tab),
                "\ud83d\udd0e", -13058568, -16612153, "", activity.getString(R.string.career_desc_leetcode_finder));
        lcCardItem.iconRes = R.drawable.ic_search;
        tiles.add(new CareerTile(12, new int[]{R.string.career_leetcode_finder_tab, R.string.career_desc_leetcode_finder},
                R.drawable.ic_search, "", new int[]{-13058568, -16612153}, lcCardItem, 2));

        String resumeBadge = activity.getString(R.string.prep_resume_tab);
        String resumeTag = activity.getString(R.string.career_tag_resume);
        ContentItem resumeCardItem = new ContentItem("resume-builder", resumeBadge, "\ud83d\udcdd", -8286984, -11581723,
                resumeTag, activity.getString(R.string.career_desc_resume));
        resumeCardItem.iconRes = R.drawable.ic_resume;
        tiles.add(new CareerTile(2, new int[]{R.string.prep_resume_tab, R.string.career_desc_resume},
                R.drawable.ic_resume, activity.getString(R.string.career_tag_templates_count_format, cardsController.templateCount),
                new int[]{-8286984, -11581723}, resumeCardItem, 3));

        // ATS Checker card
        ContentItem atsCardItem = new ContentItem("ats-checker", activity.getString(R.string.career_ats_checker_tab),
                "\ud83d\udcc4", -770210, -2024120, "", activity.getString(R.string.career_desc_ats_checker));
        atsCardItem.iconRes = R.drawable.ic_ats_checker;
        tiles.add(new CareerTile(10, new int[]{R.string.career_ats_checker_tab, R.string.career_desc_ats_checker},
                R.drawable.ic_ats_checker, "", new int[]{-770210, -2024120}, atsCardItem, 3));

        // Count career portals with non-empty URL
        int portalCount = 0;
        for (CompanyEntry company : (List<CompanyEntry>) cardsController.companies) {
            String url = company.url;
            if (url != null && !url.isEmpty()) {
                portalCount++;
            }
        }
        String portalTag = activity.getString(R.string.career_tag_portals_count_format, portalCount);
        ContentItem portalCardItem = new ContentItem("career-portals", activity.getString(R.string.career_portals_tab),
                "\ud83d\udcbc", -770210, -2024120, portalTag, activity.getString(R.string.career_desc_portals));
        portalCardItem.iconRes = R.drawable.ic_career_portal;
        tiles.add(new CareerTile(7, new int[]{R.string.career_portals_tab, R.string.career_desc_portals},
                R.drawable.ic_career_portal, portalTag, new int[]{-770210, -2024120}, portalCardItem, 3));

        cardsController.tiles = tiles;

        // ── Wire Career carousel ──
        View tabContainer = careerRoot.findViewById(R.id.careerTabContainer);
        View tabThumb = careerRoot.findViewById(R.id.careerTabThumb);
        TextView[] tabs = new TextView[] {
                careerRoot.findViewById(R.id.careerTabLearn),
                careerRoot.findViewById(R.id.careerTabInterview),
                careerRoot.findViewById(R.id.careerTabJobs)
        };
        cardsController.loadingView = careerRoot.findViewById(R.id.careerTabLoading);

        // The carousel is wired only when the container, thumb and all three tabs exist. Its start
        // tab comes from the cards controller's current tab.
        boolean carouselOk = tabContainer != null && tabThumb != null;
        for (TextView tv : tabs) carouselOk = carouselOk && tv != null;
        if (carouselOk) {
            int[] tabValues = LayoutInflaterUtil.values(3);
            int startTab = LayoutInflaterUtil.ordinal(cardsController.currentTab);
            new PtTile(tabContainer, tabThumb, tabs, startTab).listener = new TabChangeHandler(cardsController, tabValues, (byte) 0);
        }
        // Renders the cards once the tiles and carousel are set up.
        cardsController.render(false);

        // ── Content viewer toolbar ──
        Object[] lockedArgs = new Object[1];
        ProCatalog proCatalog = ProCatalog.get(activity);
        ScreenCallback webBack = new ScreenCallback(this, (byte) 29);
        ScreenAction upgradeAction = new ScreenAction(this, (byte) 1);
        ScreenHandler headerAction = new ScreenHandler(this, (byte) 0);
        ToolbarHost toolbar = webViewController;
        toolbar.root.findViewById(R.id.webBackBtn).setOnClickListener(new ToggleClickListener(webBack, (byte) 0));
        ChallengeHeaderHolder header = toolbar.header;
        header.payload = upgradeAction;
        header.onHeaderAction = headerAction;
        View headerRoot = header.rootView;
        TextView proDesc = (TextView) headerRoot.findViewById(R.id.proOverlayDesc);
        Context headerContext = headerRoot.getContext();
        // The Pro overlay text is formatted with the catalog's locked item count.
        lockedArgs[0] = proCatalog.lockedCount;
        proDesc.setText(headerContext.getString(R.string.pro_overlay_unlock_count_format, lockedArgs));
        headerRoot.findViewById(R.id.proOverlayUpgrade).setOnClickListener(new ClickRunner(upgradeAction, (byte) 28));
        // One listener handles both tap and long press on the bookmark icon.
        ToggleClickListener bookmarkClick = new ToggleClickListener(header, (byte) 1);
        ((ImageView) header.metadata).setOnClickListener(bookmarkClick);
        ((ImageView) header.metadata).setOnLongClickListener(bookmarkClick);
        View sandboxAction = toolbar.sandboxActionButton;
        if (sandboxAction != null) {
            sandboxAction.setOnClickListener(new ToolbarClick(toolbar, (byte) 0));
        }
        View stopBtn = toolbar.stopButton;
        if (stopBtn != null) {
            stopBtn.setOnClickListener(new ToolbarClick(toolbar, (byte) 1));
        }
        View infoBtn = toolbar.infoButton;
        if (infoBtn != null) {
            infoBtn.setOnClickListener(new ToolbarClick(toolbar, (byte) 2));
        }
        View runBtn = toolbar.sandboxRunButton;
        if (runBtn != null) {
            runBtn.setOnClickListener(new ToolbarClick(toolbar, (byte) 3));
        }
        PlaygroundPanel playground = toolbar.playground;
        View dragHandle = (View) playground.dragHandle;
        // Console dragging is wired only when the handle, the resize target and the console panel
        // all exist.
        if (dragHandle != null && (View) playground.resizeTarget != null && (View) playground.consolePanel != null) {
            dragHandle.setOnTouchListener(new PlaygroundDragListener(playground));
        }

        // ── Progress screen ──
        PrepActionHost callbacks = new PrepActionHost(this);
        boolean isPro = AppSettings.getInstance().isPro;
        DeferredPrepAction bookmarksAction = new DeferredPrepAction(callbacks, (byte) 3);
        DeferredPrepAction viewedAction = new DeferredPrepAction(callbacks, (byte) 8);
        DeferredPrepAction recordingsAction = new DeferredPrepAction(callbacks, (byte) 9);
        DeferredPrepAction progBack = new DeferredPrepAction(callbacks, (byte) 1);
        ScreenHandler gridHandler = new ScreenHandler(callbacks, (byte) 2);
        ProgressViewHolder panel = progressPanel;
        View progHome = panel.root;
        progHome.findViewById(R.id.progressBookmarksTile).setOnClickListener(new ClickRunner(bookmarksAction, (byte) 17));
        progHome.findViewById(R.id.progressViewedTile).setOnClickListener(new ClickRunner(viewedAction, (byte) 18));
        progHome.findViewById(R.id.progressRecordingsTile).setOnClickListener(new ClickRunner(recordingsAction, (byte) 19));

        // Community buttons
        progHome.findViewById(R.id.btnShareApp).setOnClickListener(new CommunityClick(activity, (byte) 0)); // shareApp
        progHome.findViewById(R.id.btnRateApp).setOnClickListener(new CommunityClick(activity, (byte) 1)); // rateApp
        progHome.findViewById(R.id.btnContactUs).setOnClickListener(new CommunityClick(activity, (byte) 2)); // contactUs

        // Detail section: back + recycler
        View detailSec = panel.bookmarksView;
        RecyclerView detailGrid = (RecyclerView) detailSec.findViewById(R.id.progressDetailGrid);
        detailGrid.setLayoutManager(new LinearLayoutManager(hostActivity));
        ArrayList detailList = new ArrayList<>();
        ItemClickBridge gridListener = new ItemClickBridge(gridHandler, (byte) 28);
        // The bookmarks adapter is created here and stays null until initScreens runs.
        // goToPrepLists fills it and reattaches it to the shared grid.
        detailGrid.setAdapter(panel.bookmarksAdapter = new BookmarksAdapter(detailList, gridListener, isPro, true, true));
        BookmarksAdapter detailAdapter = panel.bookmarksAdapter;
        detailGrid.post(new PanelAction(detailGrid, (byte) 27));
        detailSec.findViewById(R.id.subBackBtn).setOnClickListener(new ClickRunner(progBack, (byte) 20));

        // One ProgressActions object carries every prep-list callback. The adapters and header
        // buttons below read their handlers from its fields.
        ProgressActions actions = new ProgressActions(0);
        actions.openList = new PrepListAction(callbacks, (byte) 0);
        actions.editList = new PrepListAction(callbacks, (byte) 1);
        actions.deleteList = new PrepListAction(callbacks, (byte) 2);
        actions.exitPage = new ActionRunnable(activity, callbacks, (byte) 1);
        actions.openItem = new PrepListAction(callbacks, (byte) 3);
        actions.removeItem = new PrepListAction(callbacks, (byte) 4);
        actions.reorderItem = new PrepListAction(callbacks, (byte) 5);
        actions.searchAction = new DeferredPrepAction(callbacks, (byte) 4);
        actions.importAction = new DeferredPrepAction(callbacks, (byte) 5);
        actions.plannerAction = new DeferredPrepAction(callbacks, (byte) 6);
        actions.addAction = new DeferredPrepAction(callbacks, (byte) 7);

        View sectionView = panel.prepListsView;
        RecyclerView itemsList = panel.prepDetailGrid;
        if (itemsList != null) {
            itemsList.setLayoutManager(new LinearLayoutManager(hostActivity));
            ArrayList items = new ArrayList<>();
            VisualizationsAdapter prepAdapter = new VisualizationsAdapter(items, catalogItems, (PrepListAction) actions.openItem,
                    (PrepListAction) actions.removeItem, (PrepListAction) actions.reorderItem, isPro);
            panel.visualizationsAdapter = prepAdapter;
            panel.prepDetailGrid.setAdapter(prepAdapter);
        }
        RecyclerView listsList = panel.prepListsOverviewGrid;
        if (listsList != null) {
            listsList.setLayoutManager(new LinearLayoutManager(hostActivity));
            ArrayList lists = new ArrayList<>();
            PrepListAdapter listsAdapter = panel.prepListsAdapter = new PrepListAdapter(lists, isPro,
                    (PrepListAction) actions.openList, (PrepListAction) actions.editList,
                    (PrepListAction) actions.deleteList, (ActionRunnable) actions.exitPage);
            panel.prepListsOverviewGrid.setAdapter(listsAdapter);
        }
        if (sectionView != null) {
            sectionView.findViewById(R.id.subBackBtn).setOnClickListener(new PrepHeaderClick(actions, (byte) 2));
        }
        // The planner, import, add, search and select-all buttons are wired only when both the
        // button and its action exist.
        View plannerBtn = sectionView.findViewById(R.id.btnPrepPlanner);
        if (plannerBtn != null && (DeferredPrepAction) actions.plannerAction != null) {
            plannerBtn.setOnClickListener(new PrepHeaderClick(actions, (byte) 3));
        }
        View importBtn = panel.prepDetailEmptyCreateButton;
        if (importBtn != null && (DeferredPrepAction) actions.importAction != null) {
            importBtn.setOnClickListener(new PrepHeaderClick(actions, (byte) 4));
        }
        View addBtn = panel.createPrepListButton;
        if (addBtn != null && (DeferredPrepAction) actions.addAction != null) {
            addBtn.setOnClickListener(new PrepHeaderClick(actions, (byte) 5));
        }
        View prepSearchBtn = panel.subSearchButton;
        if (prepSearchBtn != null && (DeferredPrepAction) actions.addAction != null) {
            prepSearchBtn.setOnClickListener(new PrepHeaderClick(actions, (byte) 0));
        }
        View selectAllBtn = panel.prepDetailEmptyAddButton;
        if (selectAllBtn != null && (DeferredPrepAction) actions.importAction != null) {
            selectAllBtn.setOnClickListener(new PrepHeaderClick(actions, (byte) 1));
        }

        // Wire settings sub-tiles
        CallbackOwner togCb = new CallbackOwner(callbacks);
        View settingsContent = panel.root;
        settingsContent.findViewById(R.id.progressSettingsTile).setOnClickListener(new SettingsTileClick(togCb, (byte) 0));
        settingsContent.findViewById(R.id.progressEditorSettingsTile).setOnClickListener(new SettingsTileClick(togCb, (byte) 1));
        View cardAppTour = settingsContent.findViewById(R.id.progressAppTourTile);
        if (cardAppTour != null) {
            cardAppTour.setOnClickListener(new SettingsTileClick(togCb, (byte) 2));
        }
        View cardDownloadManager = settingsContent.findViewById(R.id.progressDownloadManagerTile);
        if (cardDownloadManager != null) {
            cardDownloadManager.setOnClickListener(new SettingsTileClick(togCb, (byte) 3));
        }
        settingsContent.findViewById(R.id.progressReminderTile).setOnClickListener(new SettingsTileClick(togCb, (byte) 4));
        View cardLeague = settingsContent.findViewById(R.id.progressLeagueTile);
        if (cardLeague != null) {
            cardLeague.setOnClickListener(new SettingsTileClick(togCb, (byte) 5));
        }
        View cardPrepLists = settingsContent.findViewById(R.id.progressPrepListsTile);
        if (cardPrepLists != null) {
            cardPrepLists.setOnClickListener(new SettingsTileClick(togCb, (byte) 6));
        }
        View cardNotes = settingsContent.findViewById(R.id.progressNotesTile);
        if (cardNotes != null) {
            cardNotes.setOnClickListener(new SettingsTileClick(togCb, (byte) 7));
        }
        View cardAi = settingsContent.findViewById(R.id.progressAiTile);
        if (cardAi != null) {
            cardAi.setOnClickListener(new SettingsTileClick(togCb, (byte) 8));
        }
        (progressTilesHost = new ProgressTileBinder(activity, vr.progressView)).refresh();

        // ── Home search ──
        View homeRoot = vr.homeView;
        HomeCallbacks homeCallbacks = new HomeCallbacks(this);
        CallbackOwner searchOwner = new CallbackOwner(homeCallbacks);
        CommandSearchScreen searchResultsHost = new CommandSearchScreen(homeRoot, searchOwner);
        Context homeContext = homeRoot.getContext();
        searchResultsHost.detector = new DetectionMetadata(homeContext);
        commandSearchScreen = searchResultsHost;
        // Search results from home are passed to the content viewer toolbar through
        // ToolbarCallback.
        searchResultsHost.onResult = new ToolbarCallback(toolbar, (byte) 0);

        // Settings sub-page headers
        View settingsRoot = vr.settingsView;
        View editorSettingsRoot = vr.editorSettingsView;
        // Both settings headers share one back action and are told apart by the click code.
        ScreenAction settingsBack = new ScreenAction(this, (byte) 14);

        // Visualization config header
        settingsRoot.findViewById(R.id.subHeaderIcon).setVisibility(View.GONE);
        ImageView settingsIcon = (ImageView) settingsRoot.findViewById(R.id.subHeaderIconImg);
        settingsIcon.setVisibility(View.VISIBLE);
        settingsIcon.setImageResource(R.drawable.ic_settings);
        settingsIcon.setColorFilter(-1);
        settingsIcon.setBackground(DimenUtil.gradient(11.0F, -15681151, -16411031));
        ((TextView) settingsRoot.findViewById(R.id.subHeaderTitle)).setText(R.string.settings_visualization_title);
        settingsRoot.findViewById(R.id.subSearchBtn).setVisibility(View.GONE);
        settingsRoot.findViewById(R.id.subBackBtn).setOnClickListener(new SettingsBackClick(settingsBack, (byte) 0));

        // Editor settings config header
        editorSettingsRoot.findViewById(R.id.subHeaderIcon).setVisibility(View.GONE);
        ImageView editorIcon = (ImageView) editorSettingsRoot.findViewById(R.id.subHeaderIconImg);
        editorIcon.setVisibility(View.VISIBLE);
        editorIcon.setImageResource(R.drawable.ic_code);
        editorIcon.setColorFilter(-1);
        editorIcon.setBackground(DimenUtil.gradient(11.0F, -15817239, -16612153));
        ((TextView) editorSettingsRoot.findViewById(R.id.subHeaderTitle)).setText(R.string.settings_editor_title);
        editorSettingsRoot.findViewById(R.id.subSearchBtn).setVisibility(View.GONE);
        editorSettingsRoot.findViewById(R.id.subBackBtn).setOnClickListener(new SettingsBackClick(settingsBack, (byte) 1));

        // ── Wire search buttons ──
        View[] careerSearchViews = {
                vr.sectionsView, vr.categoriesView, vr.companyView, vr.pathView,
                vr.progressDetailView, vr.companiesView, vr.learningPathsView
        };
        SearchHistoryPanel actionsHost = headerActions;
        // Sub-screen headers use subSearchBtn and the main panes use headerSearchBtn. Both open
        // the same search panel, and views without the button are skipped.
        for (View v : careerSearchViews) {
            View searchBtn = (ImageView) v.findViewById(R.id.subSearchBtn);
            if (searchBtn != null) searchBtn.setOnClickListener(new SearchOpenClick(actionsHost, (byte) 3));
        }

        // Collapsing pane header search buttons
        View[] mainPaneSearchViews = {
                vr.careerView, vr.exploreView, vr.progressView, projectsRoot, vr.practiceView
        };
        for (View v : mainPaneSearchViews) {
            View searchBtn = (ImageView) v.findViewById(R.id.headerSearchBtn);
            if (searchBtn != null) searchBtn.setOnClickListener(new SearchOpenClick(actionsHost, (byte) 3));
        }

        // Initialize projects screen
        boolean proMode = AppSettings.getInstance().isPro;
        // The projects controller is created here and its views bound. goToProjects relies on
        // these fields for its loading state.
        ProjectListController pjManager = new ProjectListController((AppContext) activity, projectsRoot, proMode, new Navigator(this));
        projectsScreen = pjManager;
        pjManager.recyclerView = (RecyclerView) projectsRoot.findViewById(R.id.projectsRecyclerView);
        pjManager.emptyView = projectsRoot.findViewById(R.id.projectsEmptyState);
        pjManager.placeholderView = projectsRoot.findViewById(R.id.projectsNoMatchesState);
        pjManager.progressView = projectsRoot.findViewById(R.id.projectsLoadingView);
        pjManager.countText = (TextView) projectsRoot.findViewById(R.id.projectsCountBadge);
        pjManager.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));

        View sbContainer = projectsRoot.findViewById(R.id.projectSearchContainer);
        if (sbContainer != null) {
            // Search is wired only when the project search container exists. The hint is set only
            // if the holder finds an input.
            TextView searchInput = (EditText) (pjManager.searchBar = new Holder(sbContainer)).input;
            if (searchInput != null) {
                searchInput.setHint(R.string.search_projects_hint);
            }
            pjManager.searchBar.listener = new ProjectSearchListener(pjManager, (byte) 0);
        }

        projectsRoot.findViewById(R.id.btnCreateProject).setOnClickListener(new ProjectsClick(pjManager, (byte) 0));
        TextView btnCreateEmpty = (TextView) projectsRoot.findViewById(R.id.btnCreateFirstProject);
        if (btnCreateEmpty != null) {
            btnCreateEmpty.setText(R.string.create_project);
            btnCreateEmpty.setOnClickListener(new ProjectsClick(pjManager, (byte) 1));
        }
        View btnClearSearch = (TextView) projectsRoot.findViewById(R.id.btnProjectsClearSearch);
        if (btnClearSearch != null) {
            btnClearSearch.setOnClickListener(new ProjectsClick(pjManager, (byte) 2));
        }

        // Initialize recordings screen
        RecordingsScreen ss = new RecordingsScreen(activity, vr.recordingsView, AppSettings.getInstance().isPro,
                new Navigator(this));
        // The recordings header gets its title and play icon, and its search button is hidden.
        recordingsScreen = ss;
        View recHdr = ss.root;
        TextView recTitle = (TextView) recHdr.findViewById(R.id.subHeaderTitle);
        if (recTitle != null) recTitle.setText(R.string.saved_recordings);
        View recIcon = recHdr.findViewById(R.id.subHeaderIcon);
        if (recIcon != null) recIcon.setVisibility(View.GONE);
        ImageView recIconImg = (ImageView) recHdr.findViewById(R.id.subHeaderIconImg);
        if (recIconImg != null) {
            recIconImg.setVisibility(View.VISIBLE);
            recIconImg.setBackground(DimenUtil.gradient(10f, -1292135, -2414729));
            recIconImg.setImageResource(R.drawable.ic_play);
            int pad = DimenUtil.dpToPx(ss.context, 8);
            recIconImg.setPadding(pad, pad, pad, pad);
        }
        View recSearch = recHdr.findViewById(R.id.subSearchBtn);
        if (recSearch != null) recSearch.setVisibility(View.GONE);
        RecyclerView recList = (RecyclerView) recHdr.findViewById(R.id.recordingsList);
        if (recList != null) recList.setLayoutManager(new LinearLayoutManager(hostActivity));
        View recBack = recHdr.findViewById(R.id.subBackBtn);
        if (recBack != null) recBack.setOnClickListener(new ClickRunner(ss, (byte) 21));

        // The games panel binds its practice and challenge views here, not in the constructor.
        gamesPanel.bindViews();

        // ── Initialize native games screen ──
        View gamesLauncherRoot = vr.gamesView;
        View gameplayRoot = vr.gameplayView;
        HostRef gameCallbacks = new HostRef(this);
        // gamesHost is assigned even when the launcher or gameplay root is missing.
        // navigateByRoute("games") depends on this assignment.
        AppScreenController gamesController = new AppScreenController(activity, gamesLauncherRoot, gameplayRoot,
                gameCallbacks, (byte) 7);
        gamesHost = gamesController;
        if (gamesLauncherRoot != null && gameplayRoot != null) {
            GameLauncherPanel gameLauncherPanel = new GameLauncherPanel(activity, gamesLauncherRoot,
                    new GameLaunchBridge(gamesController));
            HeaderConfig gBuilder = new HeaderConfig();
            // The header flags end up true, so the search and reset buttons are hidden below. The
            // back button is wired because onBack is set.
            gBuilder.hideSearch = false;
            gBuilder.hideReset = false;
            gBuilder.onBack = new PostRunner(gameLauncherPanel, (byte) 29);
            gBuilder.iconRes = R.drawable.ic_game;
            gBuilder.backgroundRes = R.drawable.tile_icon_orange;
            gBuilder.hideSearch = true;
            gBuilder.hideReset = true;
            View gbb = gamesLauncherRoot.findViewById(R.id.subBackBtn);
            if (gbb != null) {
                if ((PostRunner) gBuilder.onBack != null) {
                    gbb.setOnClickListener(new ClickRunner(gBuilder, (byte) 24));
                } else {
                    gbb.setVisibility(View.GONE);
                }
            }
            TextView gti = (TextView) gamesLauncherRoot.findViewById(R.id.subHeaderTitle);
            if (gti != null) gti.setText(R.string.games_list_title);
            View gic = (TextView) gamesLauncherRoot.findViewById(R.id.subHeaderIcon);
            if (gic != null) gic.setVisibility(View.GONE);
            ImageView giic = (ImageView) gamesLauncherRoot.findViewById(R.id.subHeaderIconImg);
            if (giic != null) {
                Integer iconRes = (Integer) gBuilder.iconRes;
                if (iconRes != null) {
                    giic.setImageResource(iconRes);
                    Integer backgroundRes = (Integer) gBuilder.backgroundRes;
                    if (backgroundRes != null) {
                        giic.setBackgroundResource(backgroundRes);
                    }
                    giic.setVisibility(View.VISIBLE);
                } else {
                    giic.setVisibility(View.GONE);
                }
            }
            if (gBuilder.hideSearch) {
                View srb = gamesLauncherRoot.findViewById(R.id.subSearchBtn);
                if (srb != null) srb.setVisibility(View.GONE);
            }
            if (gBuilder.hideReset) {
                View gHdrReset = gamesLauncherRoot.findViewById(R.id.subHeaderResetBtn);
                if (gHdrReset != null) gHdrReset.setVisibility(View.GONE);
            }

            RecyclerView gamesRv = (RecyclerView) gamesLauncherRoot.findViewById(R.id.gamesRecyclerView);
            if (gamesRv != null) {
                gamesRv.setLayoutManager(new LinearLayoutManager(hostActivity));
                ArrayList<GameEntry> gameEntries = new ArrayList<>();
                try {
                    String json = MetadataLoader.readAsset(activity, "data/games.json");
                    JSONArray arr = new JSONArray(json);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject o = arr.getJSONObject(i);
                        // Only show playable built-in games
                        if ("live".equals(o.optString("status"))) gameEntries.add(new GameEntry(o));
                    }
                } catch (Exception e) { e.printStackTrace(); }
                // Group the games under their section headers
                ArrayList gameRows = new ArrayList<>();
                // Rows follow the key order of GameLauncherPanel.sections: each non-empty section
                // adds its header value and then its games. Example: sections A and B, with games
                // only in B, give [headerB, b1, b2]. Games whose section is not a key are not
                // shown.
                LinkedHashMap sections = GameLauncherPanel.sections;
                for (String section : (Set<String>) sections.keySet()) {
                    ArrayList<GameEntry> sectionEntries = new ArrayList<>();
                    for (GameEntry entry : gameEntries) if (section.equals(entry.section)) sectionEntries.add(entry);
                    if (!sectionEntries.isEmpty()) {
                        gameRows.add(sections.get(section));
                        gameRows.addAll(sectionEntries);
                    }
                }
                ItemClickBridge gameTapListener = new ItemClickBridge(gameLauncherPanel, (byte) 19);
                gamesRv.setAdapter(new GameListAdapter(gameRows, gameTapListener, (byte) 0));
            }

            ItemFilter exitGame = new ItemFilter(gamesController, (byte) 6);
            // "games" is registered here, and only when both game roots exist, rather than in
            // registerBackRoutes.
            screenStack.registerAction(exitGame, "games");
            GameHostPanel gameHostPanel = new GameHostPanel(activity, gameplayRoot, exitGame);
            gamesController.extra = gameHostPanel;
            gameHostPanel.timerBar = (ProgressBar) gameplayRoot.findViewById(R.id.gameHudTimer);
            gameHostPanel.scoreText = (TextView) gameplayRoot.findViewById(R.id.gameHudScore);
            gameHostPanel.bestText = (TextView) gameplayRoot.findViewById(R.id.gameHudBest);
            gameHostPanel.livesContainer = (LinearLayout) gameplayRoot.findViewById(R.id.gameHudLives);
            gameHostPanel.streakText = (TextView) gameplayRoot.findViewById(R.id.gameHudStreak);
            gameHostPanel.pauseButton = (ImageView) gameplayRoot.findViewById(R.id.gameCtrlPauseResume);
            WebView gameWebView = (WebView) gameplayRoot.findViewById(R.id.gameHostWebView);
            gameHostPanel.webView = gameWebView;
            if (gameWebView != null) {
                // The game WebView runs JavaScript with DOM storage and file-URL access, plays
                // media without a gesture, and exposes GameBridge to pages as "DSAlgoBridge".
                gameHostPanel.scriptRunner = new ItemFilter(gameWebView, (byte) 4);
                WebSettings settings = gameWebView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setAllowFileAccess(true);
                settings.setAllowFileAccessFromFileURLs(true);
                settings.setAllowUniversalAccessFromFileURLs(true);
                settings.setMediaPlaybackRequiresUserGesture(false);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                gameHostPanel.webView.setBackgroundColor(-16118246);
                gameHostPanel.webView.setWebChromeClient(new WebChromeClient());
                gameHostPanel.webView.addJavascriptInterface(new GameBridge(gameHostPanel), "DSAlgoBridge");
            }
            View pauseButton = gameHostPanel.pauseButton;
            if (pauseButton != null) pauseButton.setOnClickListener(new GameControlClick(gameHostPanel, (byte) 2));
            View gameRestart = (ImageView) gameplayRoot.findViewById(R.id.gameCtrlRestart);
            if (gameRestart != null) gameRestart.setOnClickListener(new GameControlClick(gameHostPanel, (byte) 3));
            View gameHint = (ImageView) gameplayRoot.findViewById(R.id.gameCtrlHint);
            if (gameHint != null) gameHint.setOnClickListener(new GameControlClick(gameHostPanel, (byte) 4));
            View gameQuit = (ImageView) gameplayRoot.findViewById(R.id.gameCtrlQuit);
            if (gameQuit != null) gameQuit.setOnClickListener(new GameControlClick(gameHostPanel, (byte) 5));
        }

        AppScreenController games = gamesHost;
        ScreenAction exitToolbar = new ScreenAction(this, (byte) 13);
        // The toolbar controller needs gamesHost, so it must be built after the games section
        // above.
        toolbarController = new ToolbarController(games, screenStack, exitToolbar, (byte) 5);

        initNotesScreen();

        // Host callbacks for back navigation and FAB management
        MainHost host2 = mainHost;
        // Two separate HostCallbacks instances serve as the host's back and FAB handlers.
        host2.backHandler = new HostCallbacks(this);
        host2.fabHandler = new HostCallbacks(this);

        lifecycleHost = new AppScreenController((ViewGroup) vr.overlayContainer);

        // Register the system back handler
        ActionModeBridge backBridge = new ActionModeBridge(activity, this, learningHub, actionsHost);
        // The back callback is added with the activity as lifecycle owner, so it is removed when
        // the activity is destroyed. The back-stack restore actions are registered right after.
        activity.getOnBackPressedDispatcher().addCallback(activity, new BackPressHandler(backBridge));

        // Register all back-stack restore callbacks
        registerBackRoutes();
    }

    /**
     * Does nothing when the notes list view is missing. Otherwise it builds the notes screen and
     * fills in its header, list layout and back button.
     */
    public final void initNotesScreen() {
        View ns = views.notesListView;
        if (ns == null) return;
        HomeCallbacks callbacks = new HomeCallbacks(this);
        ActionModeBridge ns2 = notesScreen = new ActionModeBridge(hostActivity, ns, userData, callbacks);
        TextView title = (TextView) ns.findViewById(R.id.subHeaderTitle);
        if (title != null) title.setText(R.string.notes_list_title);
        View iconCard = ns.findViewById(R.id.subHeaderIcon);
        if (iconCard != null) iconCard.setVisibility(View.GONE);
        ImageView listIconImg = (ImageView) ns.findViewById(R.id.subHeaderIconImg);
        if (listIconImg != null) {
            listIconImg.setVisibility(View.VISIBLE);
            listIconImg.setBackground(DimenUtil.gradient(10f, -1292135, -2414729));
            listIconImg.setImageResource(R.drawable.ic_pencil);
            listIconImg.setColorFilter(-1);
        }
        View searchBtn = ns.findViewById(R.id.subSearchBtn);
        if (searchBtn != null) searchBtn.setVisibility(View.GONE);
        RecyclerView rv = (RecyclerView) ns.findViewById(R.id.notesList);
        if (rv != null) {
            rv.setLayoutManager(new LinearLayoutManager(hostActivity));
        }
        View back = ns.findViewById(R.id.subBackBtn);
        if (back != null) {
            back.setOnClickListener(new ClickRunner(ns2, (byte) 9));
        }
    }

    /** Show flashcards tab in career. */
    public final void showFlashcards() {
        // Ensure the Career page is tracked in the back stack so the back button
        // returns here instead of defaulting to My Progress.
        screenStack.pushItem("career");
        // The flashcards screen is built once with the shared sheet host and a back action, and
        // cached for later calls.
        CareerTabScreen prev = flashcardScreen;
        ScreenViews vr = views;
        if (prev == null) {
            prev = new CareerTabScreen(hostActivity, vr.flashcardsView, sheetHost, (byte) 0);
            flashcardScreen = prev;
            prev.onBack = new ScreenAction(this, (byte) 2); // backToCareer
        }
        showCareerScreen(vr.flashcardsView, new PanelAction(prev, (byte) 3));
    }

    /** Show audio tab in career. */
    public final void showAudio() {
        // Ensure the Career page is tracked in the back stack so the back button
        // returns here instead of defaulting to My Progress.
        screenStack.pushItem("career");
        // Same pattern as flashcards, but on the audio view and with its own cached screen.
        CareerTabScreen sw = audioScreen;
        ScreenViews vr = views;
        if (sw == null) {
            sw = new CareerTabScreen(hostActivity, vr.audioView, sheetHost, (byte) 1);
            audioScreen = sw;
            sw.onBack = new ScreenAction(this, (byte) 2); // backToCareer
        }
        showCareerScreen(vr.audioView, new PanelAction(sw, (byte) 6));
    }

    /** Show jobs tab in career. */
    public final void showJobs() {
        // Track the Career page so back returns here instead of defaulting to My Progress.
        screenStack.pushItem("career");
        // ensureJobsScreen must run first, so the PanelAction receives a non-null jobsScreen.
        ensureJobsScreen();
        showCareerScreen(views.jobsView, new PanelAction(jobsScreen, (byte) 9));
    }

    /** Show companies tab in career. */
    public final void showCompanies() {
        // Track Career so back from Companies tab returns here, not Progress
        screenStack.pushItem("career");
        // The companies list header is prepared on every open. The grid adapter is created only
        // once, guarded by companiesBound.
        InputFocusHolder host6 = companyPathsPanel;
        host6.prepareListScreen(host6.companiesView, R.drawable.ic_company, -770210, -2024120, R.string.prep_companies_tab);
        InputFocusHolder listHost = companyPathsPanel;
        // The companies grid is bound only once
        if (!listHost.companiesBound) {
            listHost.companiesBound = true;
            RecyclerView r = (RecyclerView) listHost.companiesView.findViewById(R.id.companyGrid);
            CompanyPathAdapter listHost6 = new CompanyPathAdapter((List) listHost.companies, new CompanyPathSelector(listHost), (byte) 0);
            r.setLayoutManager(new LinearLayoutManager(hostActivity));
            r.setAdapter(listHost6);
            r.post(new PostRunner(listHost6, (byte) 16));
        }
        showScreen(views.companiesView);
        headerActions.setItems(catalogItems);
    }

    /** Show learning paths tab in career. */
    public final void showLearningPaths() {
        // Track Career so back from Learning Paths tab returns here, not Progress
        screenStack.pushItem("career");
        // Only the header is prepared here. The learning paths grid was already bound by
        // initScreens.
        InputFocusHolder host6 = companyPathsPanel;
        host6.prepareListScreen(host6.pathsView, R.drawable.ic_learn, -13315175, -16411031, R.string.prep_learning_paths_tab);
        showScreen(views.learningPathsView);
        headerActions.setItems(catalogItems);
    }
}
