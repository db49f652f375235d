/*
 * Robolectric tests that drive MainActivity through its learning features: section and daily
 * quizzes, flashcards, cheat sheets, a mini-game, learning paths and companies, progress stats
 * with streak, XP and leagues, and rich-text notes. Each test calls start() first, which sets the
 * shared field a; the private helpers idle(), tab(), click() and careerTile() all act on that
 * activity. idle() both runs the main looper and lays out the window, so list rows exist before a
 * test reads them. Checks look at shown views, at XP from searchState, and at values saved in the
 * dsalgo_prefs and dsalgo_progress preferences, which some tests seed before start() so the
 * activity reads them at launch.
 */
package com.calraren.dsalgo;

import static com.calraren.dsalgo.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GameBridge;

@RunWith(RobolectricTestRunner.class)
public class LearningJobsTest {

    /**
     * Set only by start(); JUnit makes a fresh test instance for each test method, so the activity
     * never carries over from one test to the next.
     */
    private MainActivity a;

    private void start() throws Exception {
        // commit() writes synchronously, so the flag is stored before the activity is built and
        // read at launch.
        prefs("dsalgo_prefs").edit().putBoolean("first_time_tour_completed", true).commit();
        a = MainActivityTest.start();
    }

    /** Runs pending work and lays the window out, so lists bind their rows. */
    private void idle() {
        // Looper time moves on 100 ms so posted and delayed UI work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Laying out the decor view lets RecyclerViews create and bind rows, which getChildAt()
        // then returns; without it those lists have no children.
        layOut(a.getWindow().getDecorView());
        // A second idle runs whatever the layout pass itself posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Setting the selected item on the BottomNavigationView goes through its selection listener,
     * as a tap on that item would.
     */
    private void tab(int id) {
        ((BottomNavigationView) a.findViewById(R.id.bottomNav)).setSelectedItemId(id);
        idle();
    }

    /**
     * Only the view's presence is asserted, not the value performClick() returns.
     */
    private void click(View v) {
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /** Taps the Career hub card with this title; the card is the tile row around the title. */
    private void careerTile(int title) {
        tab(R.id.nav_career);
        // withText() searches hidden views too, so the card is found even while the container is
        // not shown.
        TextView t = withText(a.findViewById(R.id.careerCardsContainer), a.getString(title));
        // A title missing from the tab the Career hub opens on is looked for again under the
        // Interview tab; a title on neither tab leaves t null.
        if (t == null) {
            click(a.findViewById(R.id.careerTabInterview));
            t = withText(a.findViewById(R.id.careerCardsContainer), a.getString(title));
        }
        View card = t;
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        click(card);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Answers every question right (the answer text is known from the data) and finishes. */
    private void answerQuizRight() throws Exception {
        // Questions from both quiz files are merged so any question the round shows can be matched
        // by its exact text.
        JSONArray data = new JSONArray();
        for (String f : new String[]{"sorting", "searching"}) {
            JSONArray qs = new JSONArray(unnamed.MetadataLoader.readAsset(a, "data/quizzes/" + f + "-quiz.json"));
            for (int i = 0; i < qs.length(); i++) data.put(qs.get(i));
        }
        click(a.findViewById(R.id.btnQuizStart));
        // The round ends when the active layout hides and the score screen takes its place.
        while (a.findViewById(R.id.quizActiveLayout).isShown()) {
            String question = text(R.id.quizQuestionText);
            for (int i = 0; i < data.length(); i++) {
                if (question.equals(data.getJSONObject(i).getString("question"))) {
                    JSONObject q = data.getJSONObject(i);
                    // "answer" is an index into "options": an answer of 2 picks the third option's
                    // text, which is then found among the option views and tapped.
                    String answer = q.getJSONArray("options").getString(q.getInt("answer"));
                    click(withText(a.findViewById(R.id.quizOptionsContainer), answer));
                }
            }
            // Free users get no explanation.
            assertEquals(a.getString(R.string.quiz_explanation_locked), text(R.id.quizExplanationTitle));
            click(a.findViewById(R.id.btnQuizNext));
        }
    }

    @Test
    public void sectionQuizGivesXp() throws Exception {
        start();
        // XP is read before anything else so the final check counts only this round's gain.
        int xp = a.searchState.currentXp();
        click(a.findViewById(R.id.homeSearchBar));
        ((EditText) a.findViewById(R.id.searchInput)).setText("Sorting");
        idle();
        // The search result is found by its text and then climbed to its clickable row.
        View row = withText(a.findViewById(R.id.searchResults), "Sorting");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
        // The random tile opens one of the section's items; back returns to the section.
        click(a.findViewById(R.id.subOptRandomTile));
        assertTrue(a.findViewById(R.id.contentView).isShown());
        // Back goes through the dispatcher, as the system back gesture does.
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        click(a.findViewById(R.id.subOptQuizTile));
        assertTrue(a.findViewById(R.id.quizIntroLayout).isShown());
        // The intro title names the section the quiz was opened from.
        assertEquals(a.getString(R.string.quiz_category_title_format, "Sorting"), text(R.id.quizIntroTitle));
        answerQuizRight();
        // Five right answers: 5 XP and 5 more for a perfect round.
        assertTrue(a.findViewById(R.id.quizScoreLayout).isShown());
        assertEquals(a.getString(R.string.quiz_xp_value_format, 10), text(R.id.quizScoreXpValue));
        assertEquals(xp + 10, a.searchState.currentXp());
    }

    @Test
    public void dailyQuizGivesXp() throws Exception {
        start();
        int xp = a.searchState.currentXp();
        // This card opens the daily code challenge quiz, not a section quiz.
        careerTile(R.string.progress_code_challenge_quiz_title);
        assertEquals(a.getString(R.string.quiz_daily_code_challenge_title), text(R.id.quizIntroTitle));
        answerQuizRight();
        // The daily round pays the same 10 XP as the section round.
        assertEquals(xp + 10, a.searchState.currentXp());
        click(a.findViewById(R.id.btnQuizScoreClose));
        // Closing the score returns to the Career hub the quiz was opened from.
        assertTrue(a.findViewById(R.id.careerView).isShown());
    }

    @Test
    public void flashcards() throws Exception {
        start();
        careerTile(R.string.career_flashcards_tab);
        LinearLayout sections = a.findViewById(R.id.flashcardsSectionsContainer);
        assertTrue(sections.isShown());
        click(sections.getChildAt(0));
        assertTrue(a.findViewById(R.id.flashcardsCardView).isShown());
        // Counts the cards shown; the loop ends when the card container hides and the summary
        // appears.
        int cards = 0;
        while (a.findViewById(R.id.flashcardContainer).isShown()) {
            click(a.findViewById(R.id.flashcardTapArea));
            assertTrue(a.findViewById(R.id.flashcardBody).isShown());
            // The post-increment means only the first card is answered "don't know"; with 10 cards
            // the summary reads 9 known out of 10, hence cards - 1 and cards.
            click(a.findViewById(cards++ == 0 ? R.id.btnFlashcardDontKnow : R.id.btnFlashcardKnow));
        }
        assertEquals(a.getString(R.string.flashcards_summary_format, cards - 1, cards), text(R.id.flashcardsSummaryStats));
        // The retry button shows because one card was marked wrong.
        assertTrue(a.findViewById(R.id.btnFlashcardsRetryWrong).isShown());
    }

    @Test
    public void cheatSheets() throws Exception {
        start();
        careerTile(R.string.career_cheatsheet_tab);
        LinearLayout sections = a.findViewById(R.id.cheatSheetSectionsContainer);
        // The first section opens in the same container, which then holds its items.
        click(sections.getChildAt(0));
        assertEquals("Problem Patterns", text(R.id.subHeaderTitle));
        View item = sections.getChildAt(0);
        assertEquals("Two Pointers", ((TextView) item.findViewById(R.id.itemTitle)).getText().toString());
        // Tapping an item expands it in place, showing its approach block with three steps.
        click(item);
        assertTrue(item.findViewById(R.id.itemApproachBlock).isShown());
        assertEquals(3, ((ViewGroup) item.findViewById(R.id.itemApproachSteps)).getChildCount());
        // Back from a section is the section list, back again the Career hub.
        click(a.findViewById(R.id.cheatSheetView).findViewById(R.id.subBackBtn));
        assertEquals(a.getString(R.string.career_cheatsheet_tab), text(R.id.subHeaderTitle));
        assertTrue(sections.isShown());
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(a.findViewById(R.id.careerView).isShown());
    }

    @Test
    public void miniGameHudAndGameOver() throws Exception {
        start();
        careerTile(R.string.progress_games_title);
        // Row 0 is the "Speed rounds" header, row 1 its first game.
        click(((RecyclerView) a.findViewById(R.id.gamesRecyclerView)).getChildAt(1));
        WebView web = a.findViewById(R.id.gameHostWebView);
        assertTrue(web.isShown());
        // The URL fragment names the game and its starting level, medium.
        assertEquals("file:///android_asset/index.html#games/big-o-sprint/medium", shadowOf(web).getLastLoadedUrl());
        // The object registered as DSAlgoBridge is what the game page calls; calling its setters
        // here acts as the page would.
        GameBridge page = (GameBridge) shadowOf(web).getJavascriptInterface("DSAlgoBridge");
        page.setScore(24);
        page.setLives(2);
        page.setStreak(3);
        page.setTimer(40);
        // The HUD updates are seen only after the looper has run.
        idle();
        assertEquals("24", text(R.id.gameHudScore));
        // Two lives show as two child views.
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.gameHudLives)).getChildCount());
        assertEquals("x3", text(R.id.gameHudStreak));
        // A timer value of 40 reaches the bar as progress 400.
        assertEquals(400, ((ProgressBar) a.findViewById(R.id.gameHudTimer)).getProgress());
        int xp = a.searchState.currentXp();
        page.gameOver(24);
        idle();
        Dialog over = ShadowDialog.getLatestDialog();
        assertTrue(over.isShowing());
        assertEquals("24", ((TextView) over.findViewById(R.id.gameOverScore)).getText().toString());
        // No best score was stored before, so 24 is a new best and is saved under the game's key.
        assertTrue(over.findViewById(R.id.gameOverNewBest).isShown());
        assertEquals(24, prefs("dsalgo_prefs").getInt("game_best_big-o-sprint", 0));
        // The XP awarded equals the final score, 24.
        assertEquals("+24 XP", ((TextView) over.findViewById(R.id.gameOverXp)).getText().toString());
        assertEquals(xp + 24, a.searchState.currentXp());
        assertEquals("Try Hard", ((TextView) over.findViewById(R.id.gameOverChangeTier)).getText().toString());
        click(over.findViewById(R.id.gameOverPlayAgain));
        // Playing again starts the HUD score over from 0.
        assertEquals("0", text(R.id.gameHudScore));
        // The level dialog reloads the game at the level picked.
        click(a.findViewById(R.id.gameCtrlLevel));
        Dialog level = ShadowDialog.getLatestDialog();
        assertEquals("BIG-O SPRINT", ((TextView) level.findViewById(R.id.diffDialogGameName)).getText().toString());
        click(level.findViewById(R.id.diffBtnHard));
        assertEquals("file:///android_asset/index.html#games/big-o-sprint/hard", shadowOf(web).getLastLoadedUrl());
        // "Back to games" stops the game on the games list; back again is the Career hub.
        page.gameOver(0);
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.gameOverBack));
        assertTrue(a.findViewById(R.id.gamesView).isShown());
        // Leaving the game loads about:blank into the game WebView.
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(a.findViewById(R.id.careerView).isShown());
    }

    @Test
    public void companiesAndLearningPaths() throws Exception {
        start();
        careerTile(R.string.prep_learning_paths_tab);
        // The first path in the grid; its problem list includes merge sort.
        click(((RecyclerView) a.findViewById(R.id.pathGrid)).getChildAt(0));
        assertTrue(a.findViewById(R.id.pathView).isShown());
        assertEquals("Sorting Essentials", ((TextView) a.findViewById(R.id.pathView).findViewById(R.id.subHeaderTitle)).getText().toString());
        assertNotNull(withText(a.findViewById(R.id.pathProblemsList), "Merge Sort"));
        // careerTile() switches the nav to Career first, so it works from the path screen.
        careerTile(R.string.prep_companies_tab);
        // The second company in the grid, with two problems listed.
        click(((RecyclerView) a.findViewById(R.id.companyGrid)).getChildAt(1));
        assertTrue(a.findViewById(R.id.companyView).isShown());
        assertEquals("Amazon", ((TextView) a.findViewById(R.id.companyView).findViewById(R.id.subHeaderTitle)).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.companyProblemsList)).getAdapter().getItemCount());
        // The first problem row opens the content view.
        click(((RecyclerView) a.findViewById(R.id.companyProblemsList)).getChildAt(0));
        assertTrue(a.findViewById(R.id.contentView).isShown());
    }

    @Test
    public void progressStatsStreakXpAndLeagues() throws Exception {
        // Active yesterday with a 4-day streak and 299 XP this month.
        prefs("dsalgo_progress").edit().putString("last_active_day", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                        .format(new java.util.Date(System.currentTimeMillis() - 86_400_000L))).putInt("daily_streak", 4)
                .putString("xp_transactions", "[{\"ts\":" + System.currentTimeMillis() + ",\"amt\":299}]").commit();
        // Seeded before start() so the activity reads it at launch; 86_400_000 ms is one day, so
        // last_active_day holds yesterday's date in the same yyyy-MM-dd form.
        start();
        tab(R.id.nav_progress);
        // Opening the app today: streak 5 and one XP, which reaches Silver (300 XP in data/leagues.json).
        assertEquals("5", text(R.id.statStreakValue));
        assertEquals(a.getString(R.string.xp_format, 300), text(R.id.statAlgoLabel));
        assertEquals("Silver", text(R.id.progressLeagueName));
        click(a.findViewById(R.id.progressLeagueTile));
        assertTrue(a.findViewById(R.id.progressDetailView).isShown());
        assertEquals("300 XP", text(R.id.leagueUserXpValue));
        assertEquals("SILVER", text(R.id.leagueUserLeagueName));
        assertEquals("300 XP in the last 30 days.", text(R.id.leagueUserLeagueDesc));
        // The detail grid holds four entries.
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.progressDetailGrid)).getAdapter().getItemCount());
        // Two minutes in the app, then leaving it: today's usage log entry keeps the session's seconds.
        a.resumeTimeMillis = System.currentTimeMillis() - 120_000;
        // onPause records the session: resume time set 120_000 ms back gives 120 seconds for
        // today.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        // usage_log maps a yyyy-MM-dd date string to seconds.
        assertEquals(120, new JSONObject(prefs("dsalgo_progress").getString("usage_log", "{}")).getInt(today));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        // The stat is refreshed by hand after resume, so the shown text reflects the stored 120
        // seconds, "2m 0s".
        a.homeStats.updateStats(); // back in the app, the time-learning stat shows those two minutes
        assertEquals("2m 0s", text(R.id.statUsageValue));
    }

    @Test
    public void notesWithRichText() throws Exception {
        // "styles" is a JSON array stored as a string inside the note object, hence the double
        // escaping; the span 0 to 4 makes "Swap" bold.
        prefs("dsalgo_progress").edit().putString("notes", "[{\"id\":\"bubble-sort\",\"title\":\"Bubble Sort\","
                + "\"text\":\"Swap neighbours until sorted\",\"styles\":\"[{\\\"start\\\":0,\\\"end\\\":4,\\\"style\\\":\\\"bold\\\"}]\"}]").commit();
        start();
        tab(R.id.nav_progress);
        click(a.findViewById(R.id.progressNotesTile));
        RecyclerView list = a.findViewById(R.id.notesList);
        assertTrue(list.isShown());
        // The row's button carries the delete label.
        assertEquals(a.getString(R.string.button_delete), ((TextView) list.getChildAt(0).findViewById(R.id.noteOpenBtn)).getText().toString());
        click(list.getChildAt(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText note = dialog.findViewById(R.id.dialogNoteText);
        // Shown again with its saved style.
        StyleSpan[] bold = note.getText().getSpans(0, 4, StyleSpan.class);
        assertEquals(1, bold.length);
        // Characters 5 to 15 are "neighbours" in "Swap neighbours until sorted".
        note.setSelection(5, 15);
        click(dialog.findViewById(R.id.btnNoteItalic));
        click(dialog.findViewById(R.id.btnNoteHighlightYellow));
        assertEquals(1, note.getText().getSpans(5, 15, BackgroundColorSpan.class).length);
        // A second yellow tap on the same range takes the highlight off again.
        click(dialog.findViewById(R.id.btnNoteHighlightYellow));
        assertEquals(0, note.getText().getSpans(5, 15, BackgroundColorSpan.class).length);
        click(dialog.findViewById(R.id.btnNoteSave));
        JSONArray saved = new JSONArray(prefs("dsalgo_progress").getString("notes", "[]"));
        assertEquals("Swap neighbours until sorted", saved.getJSONObject(0).getString("text"));
        String styles = saved.getJSONObject(0).getString("styles");
        // The saved styles keep the earlier bold and the new italic; the text itself is unchanged.
        assertTrue(styles, styles.contains("\"bold\"") && styles.contains("\"italic\""));
    }

    @Test
    public void firstNoteOnATopicFromItsBookmark() throws Exception {
        start();
        click(a.findViewById(R.id.homeSearchBar));
        ((EditText) a.findViewById(R.id.searchInput)).setText("bubble sort");
        idle();
        // The first result for "bubble sort" opens that topic's content.
        click(((RecyclerView) a.findViewById(R.id.searchResults)).getChildAt(0));
        // A long press on the bookmark opens the note editor; with no note yet for this topic its
        // text is empty.
        assertTrue(a.findViewById(R.id.webBookmarkBtn).performLongClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText note = dialog.findViewById(R.id.dialogNoteText);
        assertEquals("", note.getText().toString());
        note.setText("Stable and in place");
        // "Stable", characters 0 to 6, is made bold before saving.
        note.setSelection(0, 6);
        click(dialog.findViewById(R.id.btnNoteBold));
        click(dialog.findViewById(R.id.btnNoteSave));
        assertTrue(new JSONArray(prefs("dsalgo_progress").getString("notes", "[]")).getJSONObject(0).getString("styles").contains("\"bold\""));
        // Back leaves the content view before switching to the Progress tab.
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        tab(R.id.nav_progress);
        click(a.findViewById(R.id.progressNotesTile));
        RecyclerView list = a.findViewById(R.id.notesList);
        // Saving once makes exactly one note, titled after its topic.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bubble Sort", ((TextView) list.getChildAt(0).findViewById(R.id.noteTitle)).getText().toString());
    }
}
