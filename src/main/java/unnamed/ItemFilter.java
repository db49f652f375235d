package unnamed;

import android.webkit.WebView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Merged roles, by kind: 0 the catalog (lookup and search by title), 3 the Career hub opener,
 * 4 a script runner on a WebView, 6 leaving a game back to the games list.
 */
public final class ItemFilter implements Runnable {
    public final byte kind;
    public final Object target;

    public ItemFilter(List items) {
        this.kind = 0;
        this.target = items;
    }

    public ItemFilter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public ContentItem find(String id) {
        if (id == null) return null;
        for (Object entry : (List) target) {
            ContentItem item = (ContentItem) entry;
            if (id.equals(item.id)) return item;
        }
        return null;
    }

    /** Items whose title contains the query, ignoring case; an empty query gives everything. */
    public ArrayList search(String query) {
        String q = query == null ? "" : query.trim().toLowerCase();
        ArrayList result = new ArrayList();
        for (Object entry : (List) target) {
            ContentItem item = (ContentItem) entry;
            if (q.isEmpty() || (item.name != null && item.name.toLowerCase().contains(q))) result.add(item);
        }
        return result;
    }

    public void evalJs(String script) {
        ((WebView) target).evaluateJavascript(script, null);
    }

    /**
     * Opens the screen behind a Career hub tile. showAts fills atsView with the flashcards,
     * showAudio fills audioView with the ATS checker and showFlashcards fills flashcardsView with the
     * AI resume review, so the flashcards and ATS tiles go to the first two; audio learning opens its
     * page in the content viewer.
     */
    public void open(CareerTile tile) {
        MainContentController m = ((HostRef) target).controller;
        switch (tile.id) {
            case 0: m.showCompanies(); return;
            case 1: m.showLearningPaths(); return;
            case 2: m.showGoldenProblem(tile.item); return;
            case 3: m.showInterviewSetup(); return;
            case 4: m.screenStack.pushItem("career"); m.showTopicChatbot(); return;
            case 5: {
                m.screenStack.clearQueue();
                m.screenStack.pushItem("career");
                m.browseByCategory(tile.item.id, tile.item);
                return;
            }
            case 6: m.showCheatSheet(); return;
            case 7: m.showPortals(); return;
            case 8: m.showAiScreen(); return;
            case 9: m.showAts(); return;
            case 10: m.showAudio(); return;
            case 11: m.showJobs(); return;
            case 12: m.showLeetcodeFinder(); return;
            case 13: {
                // The daily quiz: QuizPanel without a section; closing it goes back to Career.
                m.screenStack.pushItem("career");
                ((AppScreenController) m.playbackController.target).showAdOverlay(AppSettings.getInstance().isPro, null,
                        new PanelAction(m.screenStack, (byte) 22));
                return;
            }
            case 14: m.screenStack.pushItem("career"); m.showScreen(m.views.gamesView); return;
            default: m.showExplore();
        }
    }

    /** Kind 6: the game is stopped, its back step dropped and the games list shown again. */
    @Override
    public void run() {
        AppScreenController games = (AppScreenController) target;
        GameHostPanel panel = (GameHostPanel) games.extra;
        if (panel != null) panel.stop();
        MainContentController m = ((HostRef) games.target).controller;
        ((ArrayDeque) m.screenStack.first).remove("games");
        m.showScreen(m.views.gamesView);
    }
}
