/*
 * Checks the home-area behaviour of MainActivity under Robolectric: the what's-new banner, home
 * sections and simulations, bottom navigation, the first-run tour, search with its history, the
 * explore feed, and bookmarks with recently viewed items on Progress. The helpers here move the
 * paused main looper forward by a fixed 50 ms of virtual time after each action, so delayed posts
 * within that window run too. Several tests read the activity's searchPanel and exploreFeed fields
 * to learn which item a row holds. A @Before hook clears ProgressRepository's static caches, so
 * bookmarks and history from one test cannot reach the next through static fields.
 */
package com.calraren.dsalgo;

import static com.calraren.dsalgo.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ContentItem;
import unnamed.ExploreCard;
import unnamed.OnboardingTourView;
import unnamed.ProgressRepository;
import unnamed.TourStep;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * idleFor advances the looper clock and runs every task due within that time, including
     * delayed ones.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Unlike the practice tests' tap, the result of performClick is not asserted.
     */
    private static void tap(MainActivity a, int id) {
        a.findViewById(id).performClick();
        idle(50);
    }

    private static void layout(View v) {
        layOut(v);
        idle(50);
    }

    /** Opens the home search, types the query and taps the first result. */
    private static ContentItem searchAndOpenFirst(MainActivity a, String query) {
        tap(a, R.id.homeSearchBar);
        ((EditText) a.findViewById(R.id.searchInput)).setText(query);
        // The adapter's first item is read before the click, since that is the item the first row
        // opens; callers compare its name later.
        ContentItem first = ((List<ContentItem>) a.searchPanel.adapter.data).get(0);
        row(a.findViewById(R.id.searchResults), 0).performClick();
        idle(50);
        return first;
    }

    /**
     * Only children holding a tileTitle are compared, and null comes back when none matches, so a
     * caller that clicks the result then throws NullPointerException.
     */
    private static View childWithText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView title = group.getChildAt(i).findViewById(R.id.tileTitle);
            if (title != null && text.contentEquals(title.getText())) return group.getChildAt(i);
        }
        return null;
    }

    @Before
    public void forgetCachedProgress() {
        // These static caches outlive an activity, so they are reset before each test.
        ProgressRepository.bookmarksCache = null;
        ProgressRepository.viewedHistoryCache = null;
    }

    @Test
    public void whatsNewBannerOkDismissesForGood() throws Exception {
        MainActivity a = startReturning();
        View banner = a.findViewById(R.id.newFeatureBannerTile);
        assertTrue(banner.isShown());
        // OK hides the banner and stores its id as dismissed; switching tabs and coming back must
        // not show it again.
        tap(a, R.id.btnNewFeatureOk);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("feature-games", prefs("dsalgo_prefs").getString("dismissed_feature_id", ""));
        tap(a, R.id.nav_career);
        tap(a, R.id.nav_home);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void homeListsSectionsWithCountsAndSimulationsThatOpen() throws Exception {
        MainActivity a = startReturning();
        View highlighted = row(a.findViewById(R.id.homeHighlightList), 0);
        assertEquals("Algorithms", ((TextView) highlighted.findViewById(R.id.searchResultTitle)).getText().toString());
        // The highlighted row's badge uses the plural section format with 2.
        assertEquals(a.getString(R.string.section_format_multiple, 2), ((TextView) highlighted.findViewById(R.id.searchResultBadge)).getText().toString());
        View sorting = row(a.findViewById(R.id.homeSectionsList), 0);
        assertEquals("Sorting", ((TextView) sorting.findViewById(R.id.searchResultTitle)).getText().toString());
        sorting.performClick();
        idle(50);
        assertTrue(a.findViewById(R.id.sectionsView).isShown());
        a.getOnBackPressedDispatcher().onBackPressed();
        idle(50);
        RecyclerView simulations = a.findViewById(R.id.homeSimulationsList);
        // There are two simulations; the second opens the simulation screen with the shared
        // WebView anchored at simulation-queue.
        assertEquals(2, simulations.getAdapter().getItemCount());
        row(simulations, 1).performClick();
        idle(50);
        assertTrue(a.findViewById(R.id.simulationView).isShown());
        assertTrue(shadowOf((WebView) a.findViewById(R.id.sharedWebView)).getLastLoadedUrl().endsWith("#simulation-queue"));
    }

    @Test
    public void bottomNavSwitchesTabsAndBackReturnsHome() throws Exception {
        MainActivity a = startReturning();
        // tabs and screens are parallel arrays: the tab at index i must show the screen at the
        // same index.
        int[] tabs = {R.id.nav_career, R.id.nav_projects, R.id.nav_practice, R.id.nav_progress};
        int[] screens = {R.id.careerView, R.id.projectsView, R.id.practiceView, R.id.progressView};
        for (int i = 0; i < tabs.length; i++) {
            tap(a, tabs[i]);
            assertTrue(a.findViewById(screens[i]).isShown());
            assertFalse(a.findViewById(R.id.homeView).isShown());
        }
        // Back from a tab returns home instead of finishing the activity.
        a.getOnBackPressedDispatcher().onBackPressed();
        idle(50);
        assertTrue(a.findViewById(R.id.homeView).isShown());
        assertFalse(a.findViewById(R.id.progressView).isShown());
        assertFalse(a.isFinishing());
    }

    @Test
    public void firstRunTourStepsToTheEndOrClosesAndIsStored() throws Exception {
        MainActivity a = MainActivityTest.start();
        ViewGroup content = a.findViewById(android.R.id.content);
        OnboardingTourView tour = (OnboardingTourView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(a.getString(R.string.tour_search_title), tour.titleView.getText().toString());
        // Four Next taps reach the progress step, whose button reads "got it"; the fifth tap ends
        // the tour.
        for (int i = 0; i < 4; i++) tour.nextButton.performClick();
        assertEquals(a.getString(R.string.tour_progress_title), tour.titleView.getText().toString());
        assertEquals(a.getString(R.string.tour_btn_got_it), tour.nextButton.getText().toString());
        tour.nextButton.performClick();
        // The tour is given 500 ms of looper time to remove itself before its parent is checked.
        idle(500);
        assertNull(tour.getParent());
        assertTrue(prefs("dsalgo_prefs").getBoolean("first_time_tour_completed", false));
        // Closed with its X on any step, the tour is stored as done too.
        prefs("dsalgo_prefs").edit().putBoolean("first_time_tour_completed", false).commit();
        content = MainActivityTest.start().findViewById(android.R.id.content);
        tour = (OnboardingTourView) content.getChildAt(content.getChildCount() - 1);
        tour.nextButton.performClick();
        tour.findViewById(R.id.tourDismissIcon).performClick();
        idle(500);
        assertNull(tour.getParent());
        assertTrue(prefs("dsalgo_prefs").getBoolean("first_time_tour_completed", false));
        // A step whose view is missing shows its tooltip once the layout retries run out.
        tour = new OnboardingTourView(content.getContext());
        content.addView(tour);
        tour.show(new ArrayList<>(List.of(new TourStep(null, "missing", "Missing", "", "Next", null))), null);
        // 3000 ms of looper time lets every layout retry run before the tooltip's button is
        // checked.
        idle(3000);
        assertTrue(tour.nextButton.isShown());
    }

    @Test
    public void searchRanksOpensAndKeepsCappedHistory() throws Exception {
        // Seeds five history entries, oldest last: bubble-sort, merge-sort, linear-search,
        // sorting, searching.
        prefs("dsalgo_search").edit().putString("search_history", "[{\"id\":\"bubble-sort\"},{\"id\":\"merge-sort\"},"
                + "{\"id\":\"linear-search\"},{\"id\":\"sorting\"},{\"id\":\"searching\"}]").commit();
        MainActivity a = startReturning();
        tap(a, R.id.homeSearchBar);
        assertTrue(a.hasOpenPanel());
        assertEquals(5, ((ViewGroup) a.findViewById(R.id.searchHistory)).getChildCount());
        ((EditText) a.findViewById(R.id.searchInput)).setText("binary search");
        List<ContentItem> found = (List<ContentItem>) a.searchPanel.adapter.data;
        assertEquals("binary-search", found.get(0).id);
        List<String> ids = new ArrayList<>();
        for (ContentItem item : found) ids.add(item.id);
        // indexOf gives -1 for a missing id, so > 0 proves that linear-search is present and is
        // not ranked first.
        assertTrue(ids.indexOf("linear-search") > 0);
        // History rows are hidden while a query is typed.
        assertEquals(View.GONE, a.findViewById(R.id.searchHistory).getVisibility());
        row(a.findViewById(R.id.searchResults), 0).performClick();
        idle(50);
        assertFalse(a.hasOpenPanel());
        assertTrue(a.findViewById(R.id.contentView).isShown());
        // The opened item goes to the front and the oldest drops off, so the history stays at 5:
        // binary-search, bubble-sort, merge-sort, linear-search, sorting.
        JSONArray history = new JSONArray(prefs("dsalgo_search").getString("search_history", ""));
        assertEquals(5, history.length());
        assertEquals("binary-search", history.getJSONObject(0).getString("id"));
        assertEquals("sorting", history.getJSONObject(4).getString("id"));
    }

    @Test
    public void exploreFeedPlaysCenteredCardAndOpensIt() throws Exception {
        MainActivity a = startReturning();
        tap(a, R.id.nav_career);
        layout(a.findViewById(R.id.careerView));
        // The cards container's parent must have real height after layout, or the explore card
        // could not be found and clicked.
        assertTrue(((View) a.findViewById(R.id.careerCardsContainer).getParent()).getHeight() > 0); // room below the tabs
        childWithText(a.findViewById(R.id.careerCardsContainer), a.getString(R.string.explore_button_text)).performClick();
        idle(50);
        assertTrue(a.findViewById(R.id.exploreView).isShown());
        RecyclerView list = a.findViewById(R.id.exploreFeedList);
        layout(list);
        // currentIndex is the card the feed treats as centered, and it decides which row is
        // checked.
        int centered = a.exploreFeed.currentIndex;
        ExploreCard card = (ExploreCard) a.exploreFeed.items.get(centered);
        WebView web = a.findViewById(R.id.exploreWebView);
        // A premium card shows the unlock button and keeps the WebView invisible; a free card
        // loads its anchor into the WebView.
        assertEquals(card.premium ? View.VISIBLE : View.GONE, row(list, centered).findViewById(R.id.exploreCardUnlockBtn).getVisibility());
        if (card.premium) {
            assertEquals(View.INVISIBLE, web.getVisibility());
        } else {
            assertEquals("https://appassets.androidplatform.net/assets/index.html#" + card.id, shadowOf(web).getLastLoadedUrl());
        }
        row(list, centered).findViewById(R.id.exploreCardCta).performClick();
        idle(50);
        // Opening a card through its call to action stores a non-empty xp_card_<id> entry in
        // dsalgo_progress.
        assertFalse(prefs("dsalgo_progress").getString("xp_card_" + card.id, "").isEmpty());
        assertTrue(a.findViewById(R.id.contentView).isShown());
    }

    @Test
    public void bookmarkInViewerShowsOnProgressWithRecentlyViewed() throws Exception {
        MainActivity a = startReturning();
        ContentItem opened = searchAndOpenFirst(a, "bubble sort");
        tap(a, R.id.webBookmarkBtn);
        a.getOnBackPressedDispatcher().onBackPressed();
        idle(50);
        tap(a, R.id.nav_progress);
        tap(a, R.id.progressBookmarksTile);
        assertTrue(a.findViewById(R.id.progressDetailView).isShown());
        // The same grid serves both the bookmarks tile and the recently viewed tile, so the
        // reference is reused below.
        RecyclerView grid = a.findViewById(R.id.progressDetailGrid);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(opened.name, ((TextView) row(grid, 0).findViewById(R.id.bookmarkTitle)).getText().toString());
        a.getOnBackPressedDispatcher().onBackPressed();
        idle(50);
        tap(a, R.id.progressViewedTile);
        // The topic opened through search is also the first recently viewed row.
        assertEquals(opened.name, ((TextView) row(grid, 0).findViewById(R.id.bookmarkTitle)).getText().toString());
        row(grid, 0).performClick(); // a recently viewed row opens its topic again
        idle(50);
        assertTrue(a.findViewById(R.id.contentView).isShown());
    }
}
