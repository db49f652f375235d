/*
 * When run, maps a small kind code to a single navigation step on MainContentController. Each case
 * either shows a view from the controller's ScreenViews, calls a named navigation method, or hides
 * the soft keyboard. The owner and kind go to the EmptyQueueAction constructor, and run reads the
 * controller and kind fields from that base.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Navigation steps of MainContentController; the kind picks the screen to go to. */
public final class ScreenAction extends EmptyQueueAction {
    public ScreenAction(MainContentController owner, byte kind) {
        super(owner, kind);
    }

    @Override
    public void run() {
        MainContentController m = controller;
        ScreenViews v = m.views;
        // Kind 18 has no case, so it falls to goHome like any code above 21. Kinds 2 and 17 both
        // pop a screen, and kinds 8 and 21 both show the company view.
        switch (kind) {
            case 0: {
                // Note dialog dismissed: the keyboard it opened is hidden again.
                View focus = m.hostActivity.getWindow().getDecorView();
                // getSystemService can return null, hence the check; the decor view's window token
                // tells the manager which window's keyboard to close.
                InputMethodManager imm = (InputMethodManager) m.hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                return;
            }
            case 1: m.openOverlayFromCurrent(); return;
            case 2: m.popScreen(); return;
            case 3: m.showTopicChatbot(); return;
            case 4: m.showScreen(v.chatbotView); return;
            case 5: m.goToPracticeTab(); return;
            case 6: m.showScreen(v.categoriesView); return;
            case 7: m.showSectionsMeta(); return;
            case 8: m.showScreen(v.companyView); return;
            case 9: m.showScreen(v.pathView); return;
            case 10: m.showScreen(v.challengeListView); return;
            case 11: m.showScreen(v.progressDetailView); return;
            case 12: m.showScreen(v.prepListView); return;
            case 13: m.showScreen(v.gamesView); return;
            case 14: m.goToProgressTab(); return;
            case 15:
                // The recordings screen object may not exist yet; when it does, its list is
                // refreshed before the view is shown.
                if (m.recordingsScreen != null) m.recordingsScreen.refresh();
                m.showScreen(v.recordingsView);
                return;
            case 16: m.goToPrepLists(); return;
            case 17: m.popScreen(); return;
            case 19: m.closeSimulation(); return;
            // Uses the controller's currentRoute and currentItem as they stand when the action
            // runs, not when it was created.
            case 20: m.browseByCategory(m.currentRoute, m.currentItem); return;
            case 21: m.showScreen(v.companyView); return;
            default: m.goHome();
        }
    }
}
