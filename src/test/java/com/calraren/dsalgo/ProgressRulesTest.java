package com.calraren.dsalgo;

import static com.calraren.dsalgo.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContentItem;
import unnamed.MetadataLoader;
import unnamed.ProgressRepository;
import unnamed.WebAppBridge;

/** The rules under the progress jobs: quiz scoring, XP log, streak, leagues, prep lists, search, narration. */
@RunWith(RobolectricTestRunner.class)
public class ProgressRulesTest {

    private static final long DAY = 86_400_000L;
    private MainActivity a;

    private static String day(long offsetDays) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + offsetDays * DAY));
    }

    private static String log(long ageDays, int amount) {
        return "{\"ts\":" + (System.currentTimeMillis() - ageDays * DAY) + ",\"amt\":" + amount + "}";
    }

    private void start() throws Exception {
        prefs("dsalgo_prefs").edit().putBoolean("first_time_tour_completed", true).commit();
        a = MainActivityTest.start();
    }

    /** Runs queued work and lays the window out, so lists bind their rows. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        layOut(a.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View v) {
        v.performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the row (the nearest clickable parent) around the text. */
    private void clickRow(View root, String text) {
        View row = withText(root, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
    }

    private List<ContentItem> search(String query) {
        ((EditText) a.findViewById(R.id.searchInput)).setText(query);
        idle();
        return (List<ContentItem>) a.searchPanel.adapter.data;
    }

    private WebAppBridge page() {
        return (WebAppBridge) shadowOf((WebView) a.findViewById(R.id.sharedWebView)).getJavascriptInterface("DSAlgoBridge");
    }

    private static String historyIds() throws Exception {
        JSONArray h = new JSONArray(prefs("dsalgo_search").getString("search_history", "[]"));
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < h.length(); i++) ids.append(i > 0 ? "," : "").append(h.getJSONObject(i).getString("id"));
        return ids.toString();
    }

    @Test
    public void quizCountsFirstAnswerOnlyAndGivesBonusOnlyForPerfectRound() throws Exception {
        start();
        int xp = a.searchState.currentXp();
        JSONArray data = new JSONArray(MetadataLoader.readAsset(a, "data/quizzes/sorting-quiz.json"));
        click(a.findViewById(R.id.homeSearchBar));
        search("Sorting");
        clickRow(a.findViewById(R.id.searchResults), "Sorting");
        click(a.findViewById(R.id.subOptQuizTile));
        click(a.findViewById(R.id.btnQuizStart));
        click(a.findViewById(R.id.btnQuizNext)); // no answer yet: stays on the first question
        assertEquals(a.getString(R.string.quiz_progress_format, 1, 5), text(R.id.quizProgressText));
        for (int n = 0; a.findViewById(R.id.quizActiveLayout).isShown(); n++) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject q = data.getJSONObject(i);
                if (!q.getString("question").equals(text(R.id.quizQuestionText))) continue;
                String right = q.getJSONArray("options").getString(q.getInt("answer"));
                String wrong = q.getJSONArray("options").getString(q.getInt("answer") == 0 ? 1 : 0);
                if (n == 0) { // a wrong first answer; the tap on the right one after it is ignored
                    click(withText(a.findViewById(R.id.quizOptionsContainer), wrong));
                    assertEquals(a.getString(R.string.quiz_pro_features_locked), text(R.id.quizExplanationTitle));
                }
                click(withText(a.findViewById(R.id.quizOptionsContainer), right));
            }
            click(a.findViewById(R.id.btnQuizNext));
        }
        assertEquals(a.getString(R.string.quiz_result_format, 4, 5), text(R.id.quizScoreResultText));
        assertEquals(a.getString(R.string.quiz_xp_value_format, 4), text(R.id.quizScoreXpValue));
        assertEquals(a.getString(R.string.quiz_xp_earned), text(R.id.quizScoreXpSub));
        assertEquals(xp + 4, a.searchState.currentXp());
    }

    @Test
    public void xpLogAndDailyStreak() throws Exception {
        SharedPreferences p = prefs("dsalgo_progress");
        ProgressRepository repo = new ProgressRepository(RuntimeEnvironment.getApplication());
        // A legacy total becomes the first transaction of the log.
        p.edit().putInt("game_xp", 250).commit();
        assertEquals(250, repo.currentXp());
        assertEquals(1, new JSONArray(p.getString("xp_transactions", null)).length());
        // XP earned before any read keeps the legacy total as well.
        p.edit().remove("xp_transactions").commit();
        repo.addXpTransaction(10);
        assertEquals(260, repo.currentXp());
        // Only the last 30 days count, and expired entries are dropped from the log; 0 XP is not logged.
        p.edit().putString("xp_transactions", "[" + log(31, 2000) + "," + log(0, 100) + "]").commit();
        assertEquals(100, repo.currentXp());
        repo.addXpTransaction(0);
        assertEquals(1, new JSONArray(p.getString("xp_transactions", null)).length());
        // An unreadable log falls back to the stored total.
        p.edit().putString("xp_transactions", "{").putInt("game_xp", 42).commit();
        assertEquals(42, repo.currentXp());

        // Same day: nothing changes, no XP for opening again.
        p.edit().putString("xp_transactions", "[]").putString("last_active_day", day(0)).putInt("daily_streak", 4).commit();
        repo.updateDailyStreak();
        assertEquals(4, p.getInt("daily_streak", 0));
        assertEquals(0, repo.currentXp());
        // A gap of days starts again at 1, with the day's point.
        p.edit().putString("last_active_day", day(-3)).commit();
        repo.updateDailyStreak();
        assertEquals(1, p.getInt("daily_streak", 0));
        assertEquals(day(0), p.getString("last_active_day", ""));
        assertEquals(1, repo.currentXp());
        // A clock moved back keeps the streak; an unreadable day starts again.
        p.edit().putString("last_active_day", day(1)).putInt("daily_streak", 4).commit();
        repo.updateDailyStreak();
        assertEquals(4, p.getInt("daily_streak", 0));
        p.edit().putString("last_active_day", "someday").commit();
        repo.updateDailyStreak();
        assertEquals(1, p.getInt("daily_streak", 0));
    }

    @Test
    public void leagueFollowsThirtyDayXpAndWeeklyStateRoundTrips() throws Exception {
        SharedPreferences p = prefs("dsalgo_progress");
        ProgressRepository repo = new ProgressRepository(RuntimeEnvironment.getApplication());
        p.edit().putString("xp_transactions", "[" + log(0, 5000) + "]").commit();
        assertEquals(3, repo.currentLeagueIndex()); // the top tier of data/leagues.json
        // Demotion: the stored league does not hold once the XP has expired.
        p.edit().putInt("game_league", 3).putString("xp_transactions", "[" + log(31, 5000) + "]").commit();
        assertEquals(0, repo.currentLeagueIndex());

        p.edit().putString("last_active_day", day(0)).putString("xp_transactions", "[" + log(0, 1000) + "]").commit();
        start();
        // The page's game update: the weekly values are kept, XP and league come from the log.
        page().onGameUpdate("{\"xp\":5,\"level\":1,\"completed\":[\"bubble-sort\"],\"weeklyXp\":40,\"leagueId\":0,\"weeklyResetTime\":1700000000000}");
        idle();
        assertEquals(1000, p.getInt("game_xp", 0));
        assertEquals(40, p.getInt("game_weekly_xp", 0));
        assertEquals(1700000000000L, p.getLong("game_weekly_reset", 0));
        assertEquals("if(typeof window.setGameState==='function'){window.setGameState(1000,\"[\\\"bubble-sort\\\"]\",\"[]\",40,2,1700000000000,\"[]\")}",
                shadowOf((WebView) a.findViewById(R.id.sharedWebView)).getLastEvaluatedJavascript());
        // An update without its completed list saves nothing.
        page().onGameUpdate("{\"xp\":5,\"level\":1,\"weeklyXp\":99}");
        idle();
        assertEquals(40, p.getInt("game_weekly_xp", 0));
        // The tier grid marks the tier reached.
        ((BottomNavigationView) a.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.nav_progress);
        idle();
        assertEquals("Gold", text(R.id.progressLeagueName));
        click(a.findViewById(R.id.progressLeagueTile));
        RecyclerView grid = a.findViewById(R.id.progressDetailGrid);
        assertTrue(grid.getChildAt(2).isSelected());
        assertFalse(grid.getChildAt(3).isSelected());
    }

    @Test
    public void prepListProgressCountsAndToggle() throws Exception {
        // A list whose item has no id keeps its other items; a list without a category is dropped.
        prefs("dsalgo_progress").edit().putString("prep_lists", "[{\"id\":\"p1\",\"title\":\"Week one\",\"categoryId\":\"sorting\",\"items\":["
                + "{\"id\":\"bubble-sort\",\"completed\":true},{\"id\":\"\",\"completed\":true},{\"id\":\"merge-sort\",\"completed\":true},"
                + "{\"id\":\"binary-search\",\"completed\":false}]},{\"id\":\"p2\",\"title\":\"Broken\",\"items\":[]}]").commit();
        start();
        ((BottomNavigationView) a.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.nav_progress);
        idle();
        View tile = a.findViewById(R.id.progressPrepListsTile);
        assertEquals(a.getString(R.string.progress_lists_format_single, 1), ((TextView) tile.findViewById(R.id.tileStatus)).getText().toString());
        click(tile);
        RecyclerView lists = a.findViewById(R.id.prepListsOverviewGrid);
        assertEquals(1, lists.getChildCount());
        click(lists.getChildAt(0));
        assertEquals("2 of 3 topics completed", text(R.id.prepDetailCountText));
        assertEquals("67%", text(R.id.prepDetailPercentText));
        // Taking a completed topic off the list.
        click(a.findViewById(R.id.btnCreatePrepList));
        clickRow(a.findViewById(R.id.prepSearchResults), "Bubble Sort");
        assertEquals("1 of 2 topics completed", text(R.id.prepDetailCountText));
        assertEquals("50%", text(R.id.prepDetailPercentText));
    }

    @Test
    public void searchCorrectsTyposIgnoresStopWordsAndMovesHistoryEntriesToFront() throws Exception {
        prefs("dsalgo_search").edit().putString("search_history",
                "[{\"id\":\"merge-sort\"},{\"id\":\"no-such-topic\"},{\"id\":\"bubble-sort\"},{\"id\":\"sorting\"}]").commit();
        start();
        click(a.findViewById(R.id.homeSearchBar));
        // An id no longer in the catalog is dropped from the history.
        ViewGroup history = a.findViewById(R.id.searchHistory);
        assertEquals(3, history.getChildCount());
        assertEquals("merge-sort,bubble-sort,sorting", historyIds());

        List<ContentItem> found = search("bubbel");
        StringBuilder ids = new StringBuilder();
        for (ContentItem c : found) ids.append(c.id).append(',');
        assertTrue(ids.toString(), ids.toString().startsWith("bubble-sort,") && !ids.toString().contains("search"));
        assertTrue(search("what is a").isEmpty());

        // Opening a history entry moves it to the front without a copy.
        search("");
        click(history.getChildAt(1));
        assertEquals("Bubble Sort", text(R.id.webHeaderTitle));
        assertEquals("bubble-sort,merge-sort,sorting", historyIds());
        // Its remove button drops it.
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        click(a.findViewById(R.id.homeSearchBar));
        click(history.getChildAt(1).findViewById(R.id.historyRemove));
        assertEquals("bubble-sort,sorting", historyIds());
        assertEquals(2, history.getChildCount());
    }

    @Test
    public void narrationPayloadRules() throws Exception {
        start();
        click(a.findViewById(R.id.homeSearchBar));
        search("Bubble Sort");
        click(((RecyclerView) a.findViewById(R.id.searchResults)).getChildAt(0));
        WebAppBridge page = page();
        TextToSpeech tts = a.narrationController.tts;
        // Before the page is ready a step-0 update is kept for later and a later step dropped.
        page.onControlState("{\"step\":0,\"total\":5,\"narration\":\"Start\"}");
        page.onControlState("{\"step\":3,\"total\":5,\"narration\":\"Late\"}");
        page.onRouteReady();
        idle();
        assertEquals("Start", text(R.id.narrationText));
        assertEquals(a.getString(R.string.narration_step_chip_format, 0, 5),
                ((TextView) ((ViewGroup) a.findViewById(R.id.narrationChips)).getChildAt(0)).getText().toString());
        // A negative total, another flow's update and bad JSON are ignored.
        page.onControlState("{\"step\":1,\"total\":-1,\"narration\":\"Bad\"}");
        page.onControlState("{\"id\":\"merge-sort\",\"step\":1,\"total\":5,\"narration\":\"Other\"}");
        page.onControlState("{step");
        idle();
        assertEquals("Start", text(R.id.narrationText));
        // No total and no chips: no chip at all.
        page.onControlState("{\"step\":1,\"narration\":\"Plain\"}");
        idle();
        assertEquals("Plain", text(R.id.narrationText));
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.narrationChips)).getChildCount());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.narrationChipsFrame).getVisibility());
        // The same line again is shown but not spoken twice.
        int spoken = shadowOf(tts).getSpokenTextList().size();
        page.onControlState("{\"step\":2,\"total\":2,\"narration\":\"Plain\"}");
        idle();
        assertEquals(spoken, shadowOf(tts).getSpokenTextList().size());
        // The last step completes the topic.
        assertEquals("window.completeCurrentGameTopic && window.completeCurrentGameTopic()",
                shadowOf((WebView) a.findViewById(R.id.sharedWebView)).getLastEvaluatedJavascript());
        // The page's stop request stops speech.
        page.onControlState("{\"stopNarration\":true}");
        idle();
        assertTrue(shadowOf(tts).isStopped());
        // Speech off, then on again: the line shown is read at once.
        click(a.findViewById(R.id.playbackVolume));
        assertFalse(prefs("dsalgo_settings").getBoolean("narration_enabled", true));
        shadowOf(tts).clearLastSpokenText();
        click(a.findViewById(R.id.playbackVolume));
        assertEquals("Plain", shadowOf(tts).getLastSpokenText());
    }
}
