package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;

/**
 * Merged roles. Prep list navigator (no-argument constructor: stack, view, prepLists, panel).
 * Sections opener (launcher, playback host, prep lists, catalog): section
 * quizzes. System back handling (activity, controller, learning hub, search panel). Notes list
 * screen (activity, view, repository, callbacks). handler, callbackState, target, typeface and
 * charArray are the slots of the audio routing and emoji metadata roles; get() is the provider one.
 */
public final class ActionModeBridge {
    public Object stack;
    public Object view;
    public Object prepLists;
    public Object panel;

    public ExplainerLauncher launcher;
    public AppScreenController playbackHost;
    public Object catalog;

    public AppActivityBase activity;
    public MainContentController owner;
    public InputFocusHolder learningHub;
    public SearchHistoryPanel search;

    public AppContext context;
    public ProgressRepository repository;
    public HomeCallbacks callbacks;

    public Object handler;
    public Object callbackState;
    public Object target;
    public Object typeface;
    public Object charArray;

    public ActionModeBridge() {
    }

    public ActionModeBridge(ExplainerLauncher launcher, AppScreenController playbackHost, PrepSearchController prepLists, ItemFilter catalog) {
        this.launcher = launcher;
        this.playbackHost = playbackHost;
        this.prepLists = prepLists;
        this.catalog = catalog;
    }

    public ActionModeBridge(AppActivityBase activity, MainContentController owner, InputFocusHolder learningHub, SearchHistoryPanel search) {
        this.activity = activity;
        this.owner = owner;
        this.learningHub = learningHub;
        this.search = search;
    }

    public ActionModeBridge(AppActivityBase activity, View view, ProgressRepository repository, HomeCallbacks callbacks) {
        this.activity = activity;
        this.context = (AppContext) activity;
        this.view = view;
        this.repository = repository;
        this.callbacks = callbacks;
    }

    public Object get() {
        return target;
    }

    /** Starts the quiz of a section (data/quizzes/<section>-quiz.json). */
    public void startQuiz(String sectionId) {
        playbackHost.showLoader(sectionId, AppSettings.getInstance().isPro, null);
    }

    /**
     * System back: the search panel closes first, then an open simulation, overlay or cheat sheet
     * section, then the back stack; on the Home tab with nothing left the activity finishes.
     */
    public void handleBack() {
        MainContentController m = owner;
        ScreenViews v = m.views;
        if (search != null && search.rootView.getVisibility() == View.VISIBLE) {
            search.hide();
        } else if (MainContentController.isShown(v.simulationView)) {
            m.closeSimulation();
        } else if (MainContentController.isShown(v.overlayContainer)) {
            m.closeOverlay();
        } else if (MainContentController.isShown(v.cheatSheetView) && m.cheatSheetScreen.extra instanceof CheatSection) {
            m.cheatSheetScreen.refreshCheatSheet();
        } else if (MainContentController.isShown(v.homeView) && ((java.util.ArrayDeque) m.screenStack.first).isEmpty()) {
            activity.finish();
        } else {
            m.handleContentBack();
        }
    }

    /** Lists the saved notes; a row opens the note editor, its button offers to delete it. */
    public void refresh() {
        RecyclerView list = (RecyclerView) ((View) view).findViewById(R.id.notesList);
        ArrayList notes = repository.loadNotes();
        if (list != null) {
            list.setAdapter(new CardListAdapter(notes, new ClickHandler(new NoteHost(callbacks.owner), (byte) 26),
                    new ClickHandler(this, (byte) 27)));
        }
        View empty = ((View) view).findViewById(R.id.notesEmptyState);
        if (empty != null) empty.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void back() {
        callbacks.back();
    }
}
