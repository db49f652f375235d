/*
 * Looks up every top-level screen view of the main activity once, in the constructor, and keeps
 * them in final fields. Navigation code can then pass them to showScreen without repeated
 * findViewById calls. Each field is filled from the view with the matching R.id. The constructor
 * has to run after the activity's content view is set, because findViewById searches the current
 * layout and returns null for an id it does not find. A missing id therefore leaves a null field
 * here rather than failing at once.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.calraren.algorithms.R;

/** The main screen's top-level views, one per screen, found once in the activity layout. */
public final class ScreenViews {
    /**
     * ScreenAction, ScreenCallback and SettingsTileClick read these fields and pass them to
     * MainContentController.showScreen.
     */
    public final View homeView;
    public final View sectionsView;
    public final View categoriesView;
    public final View careerView;
    /**
     * Reached from ScreenAction kinds 8 and 21, which both show this view.
     */
    public final View companyView;
    public final View pathView;
    public final View exploreView;
    public final View projectsView;
    public final View progressView;
    public final View progressDetailView;
    public final View prepListView;
    public final View settingsView;
    public final View editorSettingsView;
    public final View overlayContainer;
    public final View recordingsView;
    public final View playbackView;
    public final View resumeView;
    public final View practiceView;
    public final View challengeSolverView;
    public final View gamesView;
    public final View gameplayView;
    /**
     * Shown by ScreenAction and ScreenCallback kind 10. SettingsTileClick kind 3 shows it only
     * after clearing the screen stack's queue and pushing progress.
     */
    public final View challengeListView;
    public final View notesListView;
    public final View interviewSetupView;
    public final View jobDetailView;
    public final View chatbotView;
    public final View jobsView;
    public final View companiesView;
    public final View learningPathsView;
    public final View cheatSheetView;
    public final View portalsView;
    public final View atsView;
    public final View audioView;
    public final View flashcardsView;
    public final View leetcodeFinderView;
    public final View aiView;
    public final View auxiliaryView;
    public final View contentView;
    public final View simulationView;

    /**
     * The activity is used only during construction; no reference to it is kept.
     */
    public ScreenViews(Activity activity) {
        // The lookups do not depend on each other, so their order does not matter; only the ids'
        // presence in the activity's layout does.
        homeView = activity.findViewById(R.id.homeView);
        sectionsView = activity.findViewById(R.id.sectionsView);
        categoriesView = activity.findViewById(R.id.categoriesView);
        careerView = activity.findViewById(R.id.careerView);
        companyView = activity.findViewById(R.id.companyView);
        pathView = activity.findViewById(R.id.pathView);
        exploreView = activity.findViewById(R.id.exploreView);
        projectsView = activity.findViewById(R.id.projectsView);
        progressView = activity.findViewById(R.id.progressView);
        progressDetailView = activity.findViewById(R.id.progressDetailView);
        prepListView = activity.findViewById(R.id.prepListView);
        settingsView = activity.findViewById(R.id.settingsView);
        editorSettingsView = activity.findViewById(R.id.editorSettingsView);
        overlayContainer = activity.findViewById(R.id.overlayContainer);
        recordingsView = activity.findViewById(R.id.recordingsView);
        playbackView = activity.findViewById(R.id.playbackView);
        resumeView = activity.findViewById(R.id.resumeView);
        practiceView = activity.findViewById(R.id.practiceView);
        challengeSolverView = activity.findViewById(R.id.challengeSolverView);
        gamesView = activity.findViewById(R.id.gamesView);
        gameplayView = activity.findViewById(R.id.gameplayView);
        challengeListView = activity.findViewById(R.id.challengeListView);
        notesListView = activity.findViewById(R.id.notesListView);
        interviewSetupView = activity.findViewById(R.id.interviewSetupView);
        jobDetailView = activity.findViewById(R.id.jobDetailView);
        chatbotView = activity.findViewById(R.id.chatbotView);
        jobsView = activity.findViewById(R.id.jobsView);
        companiesView = activity.findViewById(R.id.companiesView);
        learningPathsView = activity.findViewById(R.id.learningPathsView);
        cheatSheetView = activity.findViewById(R.id.cheatSheetView);
        portalsView = activity.findViewById(R.id.portalsView);
        atsView = activity.findViewById(R.id.atsView);
        audioView = activity.findViewById(R.id.audioView);
        flashcardsView = activity.findViewById(R.id.flashcardsView);
        leetcodeFinderView = activity.findViewById(R.id.leetcodeFinderView);
        aiView = activity.findViewById(R.id.aiView);
        auxiliaryView = activity.findViewById(R.id.auxiliaryView);
        contentView = activity.findViewById(R.id.contentView);
        simulationView = activity.findViewById(R.id.simulationView);
    }
}
