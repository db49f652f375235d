/*
 * Drives the Practice, runtime-pack, prep-list and sandbox-project screens of MainActivity under
 * Robolectric the way a free user would, then checks what the views, shared preferences and files
 * hold afterwards. After each tap, idle runs the main looper and lays out the window, so that
 * posted work and RecyclerView rows exist before the assertions read them. The JavaScript bridges
 * that the WebViews register are taken from their shadows and called directly with the JSON the
 * page would send, such as test results or solution code. The download test runs a local
 * RuntimePackServer and polls with waitForText, because the pack status changes only after real
 * time passes.
 */
package com.calraren.dsalgo;

import static com.calraren.dsalgo.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import unnamed.JavaCompilerBridge;
import unnamed.RuntimePackServer;
import unnamed.WebAppBridge;

@RunWith(RobolectricTestRunner.class)
public class CodeJobsTest {

    /** Lays the window out, as a frame would, and runs what is queued on the main thread. */
    private static void idle(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Layout sits between two idles: the first lets pending posts change the views, and the
        // second runs whatever the measure and layout pass itself posts.
        layOut(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performClick returns true only when a click listener ran, so tapping a view that has no
     * listener fails the test instead of doing nothing.
     */
    private static void tap(MainActivity activity, View view) {
        assertTrue(view.performClick());
        idle(activity);
    }

    private static MainActivity openPractice() throws Exception {
        MainActivity activity = MainActivityTest.start();
        tap(activity, activity.findViewById(R.id.nav_practice));
        assertTrue(activity.findViewById(R.id.practiceView).isShown());
        return activity;
    }

    /**
     * The cast means the id must name a TextView or one of its subclasses; any other view throws
     * ClassCastException.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Covers the count wording, which is singular for one ("1 challenge") and plural otherwise ("0
     * challenges", "2 challenges"), the search box, the filter dialog and the empty state it can
     * lead to.
     */
    @Test
    public void codeChallengesListAndFilters() throws Exception {
        MainActivity activity = openPractice();
        RecyclerView list = activity.findViewById(R.id.codeChallengeRecyclerView);
        assertEquals(2, list.getChildCount());
        assertEquals("Binary Search", ((TextView) list.getChildAt(0).findViewById(R.id.challengeItemTitle)).getText().toString());
        assertEquals("2 challenges", text(activity, R.id.challengeFilterCount));
        assertEquals("0 of 2 solved", text(activity, R.id.challengeProgressText));

        ((EditText) activity.findViewById(R.id.challengeSearchInput)).setText("merge");
        idle(activity);
        assertEquals("1 challenge", text(activity, R.id.challengeFilterCount));
        assertEquals("Merge Sort", ((TextView) list.getChildAt(0).findViewById(R.id.challengeItemTitle)).getText().toString());
        ((EditText) activity.findViewById(R.id.challengeSearchInput)).setText("");

        tap(activity, activity.findViewById(R.id.challengeFilterBtn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.filterAccessSpinner)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.filterDifficultySpinner)).setSelection(2);
        tap(activity, dialog.findViewById(R.id.btnFilterApply));
        assertEquals("0 challenges", text(activity, R.id.challengeFilterCount));
        assertTrue(activity.findViewById(R.id.categoryEmptyState).isShown());

        // Clearing the filters from the empty state brings back the full count and the list
        // itself.
        tap(activity, activity.findViewById(R.id.btnCategoryClearFilters));
        assertEquals("2 challenges", text(activity, R.id.challengeFilterCount));
        assertTrue(list.isShown());
    }

    @Test
    public void solverEditorLanguagesTestsSolutionAndMarkComplete() throws Exception {
        MainActivity activity = openPractice();
        RecyclerView list = activity.findViewById(R.id.codeChallengeRecyclerView);
        tap(activity, list.getChildAt(1)); // merge-sort is a Pro challenge: the free user gets the lock
        assertEquals(activity.getString(R.string.challenge_pro_lock_description),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(activity.findViewById(R.id.challengeSolverView).isShown());
        tap(activity, ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)); // See plans
        assertTrue(activity.findViewById(R.id.overlayContainer).isShown());
        activity.getOnBackPressedDispatcher().onBackPressed(); // closing the plans is the practice list again
        idle(activity);
        assertTrue(activity.findViewById(R.id.practiceView).isShown());

        tap(activity, list.getChildAt(0));
        assertTrue(activity.findViewById(R.id.challengeSolverView).isShown());
        activity.getOnBackPressedDispatcher().onBackPressed(); // both backs return to the Practice list
        idle(activity);
        assertTrue(activity.findViewById(R.id.practiceView).isShown());
        tap(activity, list.getChildAt(0));
        // The lookup is scoped to the solver screen, so the back button tapped is the solver's
        // own.
        tap(activity, activity.findViewById(R.id.challengeSolverView).findViewById(R.id.subBackBtn));
        assertTrue(activity.findViewById(R.id.practiceView).isShown());
        tap(activity, list.getChildAt(0));
        assertEquals("Binary Search", text(activity, R.id.solveTitle));
        WebView web = activity.findViewById(R.id.solverAceWebView);
        ShadowWebView page = shadowOf(web);
        assertEquals("https://appassets.androidplatform.net/assets/pages/editor.html", page.getLastLoadedUrl());
        // The shadow WebView never loads the page, so the test reports it as finished itself, as a
        // real load would.
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        // The object registered under "SolverBridge" is the one the page calls; calling its
        // methods here acts as the page's replies.
        JavaCompilerBridge bridge = (JavaCompilerBridge) page.getJavascriptInterface("SolverBridge");

        tap(activity, activity.findViewById(R.id.tabCodeBtn));
        // performClick without idling keeps the runTests script as the last evaluated one; idling
        // would run the queued resize and replace it.
        activity.findViewById(R.id.subHeaderRunBtn).performClick(); // the editor resize is queued after the run
        assertTrue(page.getLastEvaluatedJavascript().startsWith("window.runTests && window.runTests("));
        // Only the start and the end of the call are checked, so the arguments in the middle go
        // unasserted.
        assertTrue(page.getLastEvaluatedJavascript().endsWith(",\"javascript\",null,\"int\",\"search\")"));
        assertTrue(activity.findViewById(R.id.subHeaderRunProgress).isShown()); // the run shows its progress
        // Two results with one passing give "Passed 1 of 2", and each result gets its own row in
        // testResultsList.
        bridge.onTestResults("[{\"passed\":true,\"output\":4,\"expected\":4},{\"passed\":false,\"output\":0,\"expected\":-1}]");
        assertEquals("Passed 1 of 2", text(activity, R.id.testResultsTitle));
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.testResultsList)).getChildCount());

        tap(activity, activity.findViewById(R.id.subHeaderLangContainer));
        tap(activity, ShadowDialog.getLatestDialog().findViewById(R.id.btnLangPy));
        // The chosen language is stored under editor_language in dsalgo_settings, and the editor
        // then receives Python starter code with the search method.
        assertEquals("python", activity.getSharedPreferences("dsalgo_settings", 0).getString("editor_language", null));
        assertTrue(page.getLastEvaluatedJavascript().contains("def search(self, nums, target)"));

        tap(activity, activity.findViewById(R.id.tabSolutionBtn));
        // Opening the Solution tab asks the page to fetch the solution for binary-search from the
        // visualization page with that anchor.
        assertTrue(page.getLastEvaluatedJavascript().contains("window.fetchVisualizationSolution(\"binary-search\",\"index.html#binary-search\")"));
        // The reply has only a java key, so the script sent back passes that code together with
        // "java".
        bridge.onSolutionReady("{\"java\":\"class Solution {}\"}");
        assertEquals("window.setSolutionCode && window.setSolutionCode(\"class Solution {}\",\"java\");", page.getLastEvaluatedJavascript());

        tap(activity, activity.findViewById(R.id.tabDescBtn));
        // This is checked without idling: the completed id is already stored as a JSON array, and
        // the toast is already recorded.
        activity.findViewById(R.id.solveMarkComplete).performClick();
        assertEquals("[\"binary-search\"]", activity.getSharedPreferences("dsalgo_progress", 0).getString("completed_code_challenges", null));
        assertEquals(activity.getString(R.string.challenge_marked_complete), ShadowToast.getTextOfLatestToast());
        tap(activity, activity.findViewById(R.id.nav_practice)); // the list counts it and marks its row at once
        assertEquals("1 of 2 solved", text(activity, R.id.challengeProgressText));
        // The same RecyclerView is read again, so its first row must have been rebound with the
        // solved mark.
        assertTrue(list.getChildAt(0).findViewById(R.id.challengeItemSolved).isShown());
    }

    @Test
    public void runtimePackDownloadFromSolverPrompt() throws Exception {
        // The server has one pack, python, holding a single runner.js at version 1.0.1; any other
        // language gets HTTP 404, which the C++ step below relies on.
        RuntimePackServer server = new RuntimePackServer(
                Map.of("python", Map.of("runner.js", "self.run = 1;".getBytes())), Map.of("python", "1.0.1"));
        server.useAsRuntimeBase(); // the pack URLs are built when the screens are bound
        // The finally block stops the server even when an assertion fails, so later tests do not
        // inherit it.
        try {
            // The language is stored before the activity starts, so the solver opens in Python;
            // commit writes it synchronously.
            RuntimeEnvironment.getApplication().getSharedPreferences("dsalgo_settings", 0).edit()
                    .putString("editor_language", "python").commit();
            MainActivity activity = openPractice();
            tap(activity, ((RecyclerView) activity.findViewById(R.id.codeChallengeRecyclerView)).getChildAt(0));
            tap(activity, activity.findViewById(R.id.tabCodeBtn));
            tap(activity, activity.findViewById(R.id.subHeaderRunBtn)); // no Python pack yet: the download prompt
            tap(activity, ShadowDialog.getLatestDialog().findViewById(R.id.btnDownload));
            // The prompt's Download button opens the runtime list instead of downloading straight
            // away, which is why the status still reads "Not downloaded".
            assertTrue(activity.findViewById(R.id.challengeListView).isShown());
            assertEquals("Not downloaded", text(activity, R.id.lblPythonStatus));

            // performClick without idling catches the "Downloading…" state before the download can
            // finish.
            activity.findViewById(R.id.btnPythonDownload).performClick();
            assertEquals("Downloading…", text(activity, R.id.lblPythonStatus));
            waitForText(activity, R.id.lblPythonStatus, "Downloaded");
            assertFalse(activity.findViewById(R.id.btnPythonUpdate).isShown()); // up to date: it can be deleted, not updated
            assertTrue(activity.findViewById(R.id.btnPythonDelete).isShown());
            // The pack lands under runtimes/<language> in the app's files directory, and its
            // version is kept as installed_version_<language> in dsalgo_runtimes.
            File runner = new File(activity.getFilesDir(), "runtimes/python/runner.js");
            assertEquals("self.run = 1;", new String(Files.readAllBytes(runner.toPath())));
            assertEquals("1.0.1", activity.getSharedPreferences("dsalgo_runtimes", 0).getString("installed_version_python", null));

            // A failed download shows the HTTP status in a toast, puts the status back to "Not
            // downloaded" and leaves no runtimes/cpp directory behind.
            tap(activity, activity.findViewById(R.id.btnCppDownload)); // the server has no C++ pack
            waitForText(activity, R.id.lblCppStatus, "Not downloaded");
            assertEquals("Download failed: HTTP 404", ShadowToast.getTextOfLatestToast());
            assertFalse(new File(activity.getFilesDir(), "runtimes/cpp").exists());
            // Back from the runtime list returns to the solver it was opened from.
            tap(activity, activity.findViewById(R.id.challengeListView).findViewById(R.id.subBackBtn));
            assertTrue(activity.findViewById(R.id.challengeSolverView).isShown());
        } finally {
            server.stop();
        }
    }

    @Test
    public void prepListsCreateAddItemsAndPlannerWithFreeLimit() throws Exception {
        MainActivity activity = MainActivityTest.start();
        tap(activity, activity.findViewById(R.id.nav_progress));
        tap(activity, activity.findViewById(R.id.progressPrepListsTile));
        assertTrue(activity.findViewById(R.id.prepListView).isShown());

        tap(activity, activity.findViewById(R.id.btnPrepPlanner)); // no list yet: the planner dialog
        Dialog planner = ShadowDialog.getLatestDialog();
        assertTrue(planner.findViewById(R.id.spinnerPlannerFocus).isShown());
        // A free user sees the planner's free note next to its focus spinner.
        assertTrue(planner.findViewById(R.id.plannerFreeNote).isShown());
        tap(activity, planner.findViewById(R.id.btnPlannerCancel));

        // Creating the first list from the empty state adds one card, titled with the name typed
        // in.
        tap(activity, activity.findViewById(R.id.prepListDetailEmptyCreateBtn));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.dialogPrepListName)).setText("Week one");
        tap(activity, add.findViewById(R.id.btnDialogAdd));
        RecyclerView lists = activity.findViewById(R.id.prepListsOverviewGrid);
        assertEquals(1, lists.getChildCount());
        assertEquals("Week one", ((TextView) lists.getChildAt(0).findViewById(R.id.prepListTitle)).getText().toString());

        tap(activity, lists.getChildAt(0));
        tap(activity, activity.findViewById(R.id.btnCreatePrepList)); // the search overlay over the catalog
        assertTrue(activity.findViewById(R.id.prepSearchOverlay).isShown());
        RecyclerView results = activity.findViewById(R.id.prepSearchResults);
        // The first result's title is kept so that the list item added from it can be compared
        // afterwards.
        String picked = ((TextView) results.getChildAt(0).findViewById(R.id.prepSearchItemTitle)).getText().toString();
        tap(activity, results.getChildAt(0));
        // Picking a result marks it checked and leaves the overlay open until prepSearchClose is
        // tapped.
        assertTrue(results.getChildAt(0).findViewById(R.id.prepSearchItemCheck).isShown());
        tap(activity, activity.findViewById(R.id.prepSearchClose));
        RecyclerView items = activity.findViewById(R.id.prepListDetailGrid);
        assertEquals(1, items.getChildCount());
        assertEquals(picked, ((TextView) items.getChildAt(0).findViewById(R.id.prepItemTitle)).getText().toString());
        // One added topic with none done reads "0 of 1 topic completed".
        assertEquals("0 of 1 topic completed", text(activity, R.id.prepDetailCountText));

        tap(activity, activity.findViewById(R.id.btnPrepPlanner)); // one list is the free limit
        assertEquals(activity.getString(R.string.pro_upgrade_prompt_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void sandboxProjectsCreateOpenAndFreeLimit() throws Exception {
        MainActivity activity = MainActivityTest.start();
        tap(activity, activity.findViewById(R.id.nav_projects));
        assertTrue(activity.findViewById(R.id.projectsEmptyState).isShown());

        tap(activity, activity.findViewById(R.id.btnCreateFirstProject));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.dialogProjectName)).setText("Stack demo");
        tap(activity, create.findViewById(R.id.btnDialogCreate)); // stores the project and opens it in the sandbox
        WebView shared = activity.findViewById(R.id.sharedWebView);
        // The URL doubles as the failure message; the first project gets id 1, which the sandbox
        // anchor carries.
        assertTrue(shadowOf(shared).getLastLoadedUrl(), shadowOf(shared).getLastLoadedUrl().endsWith("#project-sandbox?id=1"));
        assertEquals("Stack demo", text(activity, R.id.webHeaderTitle));
        WebAppBridge bridge = (WebAppBridge) shadowOf(shared).getJavascriptInterface("DSAlgoBridge");
        // The bridge returns the stored project as a JSON string, whose name field is the one
        // typed in the dialog.
        assertEquals("Stack demo", new JSONObject(bridge.getProjectData(1)).getString("name"));
        // Saving code (bridge.saveProjectCode) stops at the hidden WHERE clause of its update: not tested.

        tap(activity, activity.findViewById(R.id.nav_projects));
        RecyclerView list = activity.findViewById(R.id.projectsRecyclerView);
        assertEquals(1, list.getChildCount());
        // The badge counts the stored projects, one here.
        assertEquals("1", text(activity, R.id.projectsCountBadge));
        tap(activity, list.getChildAt(0));
        // Opening a project from the list leaves the projects screen for the web screen and its
        // header.
        assertFalse(activity.findViewById(R.id.projectsView).isShown());
        assertTrue(activity.findViewById(R.id.webHeaderTitle).isShown());
        tap(activity, activity.findViewById(R.id.nav_projects));
        tap(activity, activity.findViewById(R.id.btnCreateProject)); // one project is the free limit
        // The limit message is formatted with the free limit of 1.
        assertEquals(activity.getString(R.string.project_limit_message, 1),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The negative button closes the prompt and stays on the projects screen.
        tap(activity, ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.findViewById(R.id.projectsView).isShown());
    }

    /**
     * Polls for at most 500 rounds, each sleeping 10 ms of real time and then idling, so about
     * five seconds in all; the final assertEquals then reports the expected and the actual text on
     * a timeout.
     */
    private static void waitForText(MainActivity activity, int id, String expected) throws InterruptedException {
        for (int i = 0; i < 500 && !expected.equals(text(activity, id)); i++) {
            Thread.sleep(10);
            idle(activity);
        }
        assertEquals(expected, text(activity, id));
    }
}
