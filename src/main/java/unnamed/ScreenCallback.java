/*
 * A kind-coded callback that routes to one MainContentController screen or refresh step when run.
 * Unlike ScreenAction it holds its owner and kind itself, and as an Action and PanelAttachment it
 * can be handed to panels as a return target.
 */
package unnamed;

/** Screens MainContentController returns to (back routes and captured return actions), by kind. */
public final class ScreenCallback extends Action implements PanelAttachment {
    public final MainContentController owner;
    /**
     * Selects the branch in run; kind 18 and any value above 29 reach the default, goHome.
     */
    public final byte kind;

    public ScreenCallback(MainContentController owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainContentController m = owner;
        ScreenViews v = m.views;
        switch (kind) {
            // Kinds 0 and 29 both step back, but 0 pops the screen stack directly while 29 goes
            // through handleContentBack.
            case 0: m.popScreen(); return;
            case 1: m.showScreen(v.pathView); return;
            case 2: m.goToCareerTab(); return;
            case 3: m.showCompanies(); return;
            case 4: m.showLearningPaths(); return;
            case 5: m.showCheatSheet(); return;
            case 6: m.showPortals(); return;
            case 7: m.showJobs(); return;
            case 8: m.showAts(); return;
            case 9: m.showAudio(); return;
            case 10: m.showScreen(v.challengeListView); return;
            case 11: m.showScreen(v.resumeView); return;
            case 12: m.showInterviewSetup(); return;
            case 13: m.showFlashcards(); return;
            case 14: m.showLeetcodeFinder(); return;
            case 15: m.showAiScreen(); return;
            case 16: m.showExplore(); return;
            case 17: m.goToProgressTab(); return;
            case 19: m.showScreen(v.challengeSolverView); return;
            case 20: m.goToPracticeTab(); return;
            case 21: m.showScreen(v.gameplayView); return;
            case 22: {
                // A saved note refreshes the progress counts and the notes list.
                m.progressPanel.updateStats(m.userData);
                if (m.notesScreen != null) m.notesScreen.refresh();
                return;
            }
            case 23: m.showScreen(v.gamesView); return;
            case 24: m.goToProjects(); return;
            // Same as ScreenAction kind 15: refresh the recordings list if its screen exists, then
            // show it.
            case 25:
                if (m.recordingsScreen != null) m.recordingsScreen.refresh();
                m.showScreen(v.recordingsView);
                return;
            case 26: m.showScreen(v.categoriesView); return;
            case 27: m.showSectionsMeta(); return;
            case 28: m.openOverlayFromCurrent(); return;
            case 29: m.handleContentBack(); return;
            default: m.goHome();
        }
    }
}
