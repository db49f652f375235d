/*
 * Drives the main activity under Robolectric through the content viewer's jobs, checking results
 * through views, the last script evaluated in the shared WebView, dialogs, toasts and stored
 * preferences. Helpers reach a topic the way a user would: tap the home search bar, type a query,
 * lay out the results list and tap its first row. openReady then plays the page's part by calling
 * the registered JavaScript bridge with a first control state and the ready signal. Bridge calls
 * and clicks are followed by draining the main looper, so posted UI work has landed before each
 * assertion. Static billing, settings and repository state is reset after every test so pro access
 * and cached progress don't carry over.
 */
package com.calraren.dsalgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.playback.PlaybackActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.PlayBillingClient;
import unnamed.ProgressRepository;
import unnamed.WebAppBridge;
import unnamed.c91;

/** The content viewer's jobs: opening, playback, narration, simulations, info, recording. */
@RunWith(RobolectricTestRunner.class)
public class ViewerJobsTest {

    /**
     * Runs after every test; these values live in static fields or a singleton, so a purchase or
     * pro flag left by one test would otherwise unlock locked content in the next.
     */
    @After
    public void clearSharedState() {
        PlayBillingClient.setTestPurchases(null);
        AppSettings.getInstance().isPro = false;
        // Drops the statically held bookmark, history and JSON caches so the next test does not
        // start with this test's progress.
        ProgressRepository.bookmarksCache = ProgressRepository.viewedHistoryCache = null;
        ProgressRepository.cachedJson = null;
    }

    private static void idle() {
        // Runs every task queued on the main looper; bridge callbacks and clicks may post their UI
        // work, and asserting before this would read the old state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static WebView web(MainActivity a) {
        return a.findViewById(R.id.sharedWebView);
    }

    /**
     * Only the most recent evaluated script is kept, so each assertion checks the command sent by
     * the step just before it.
     */
    private static String lastScript(MainActivity a) {
        return shadowOf(web(a)).getLastEvaluatedJavascript();
    }

    /** The page's side: the bridge it calls as window.DSAlgoBridge. */
    private static WebAppBridge page(MainActivity a) {
        // Fetches the object the activity registered under the name DSAlgoBridge, so the test can
        // call its methods as the page's script would.
        return (WebAppBridge) shadowOf(web(a)).getJavascriptInterface("DSAlgoBridge");
    }

    private static View item(RecyclerView list, int position) {
        // A RecyclerView has no child rows until it is measured and laid out; exactly 1080 wide
        // and up to 2000 tall gives room for the first rows, and since the list is at its top,
        // child index matches adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(position);
    }

    /** Searches from the home bar and taps the first result. */
    private static void open(MainActivity a, String query) {
        // Tapping the bar first brings up the search screen that holds searchInput and
        // searchResults.
        click(a, R.id.homeSearchBar);
        ((EditText) a.findViewById(R.id.searchInput)).setText(query);
        // Lets any posted result update reach the adapter before the first row is laid out and
        // tapped.
        idle();
        item(a.findViewById(R.id.searchResults), 0).performClick();
        idle();
    }

    /** Opens a visualization and plays the page loading it: its first state, then ready. */
    private static WebAppBridge openReady(MainActivity a, String query) {
        open(a, query);
        WebAppBridge page = page(a);
        // Step 0 of 5 and not playing, so the JSON marks pause, back-step and reset as disabled
        // and play as enabled.
        page.onControlState(state(0, 5, "Start", false));
        page.onRouteReady();
        idle();
        return page;
    }

    /**
     * Builds the control-state JSON the page would send. Narration is pasted in unescaped, so it
     * must not contain a double quote. Two fixed chips, i = 0 as pointer and j = 1 as compare, are
     * always included. The flags follow the inputs: pause is disabled unless playing, back-step
     * and reset are disabled only at step 0. For example state(2, 5, "Swap", true) gives
     * "step":2,"total":5,"playing":true,"pauseDisabled":false,"backStepDisabled":false,"resetDisabled":false.
     */
    private static String state(int step, int total, String narration, boolean playing) {
        return "{\"step\":" + step + ",\"total\":" + total + ",\"playing\":" + playing + ",\"narration\":\"" + narration
                + "\",\"chips\":[{\"label\":\"i\",\"value\":0,\"kind\":\"pointer\"},{\"label\":\"j\",\"value\":1,\"kind\":\"compare\"}],"
                + "\"playDisabled\":false,\"pauseDisabled\":" + !playing + ",\"stepDisabled\":false,\"backStepDisabled\":" + (step == 0)
                + ",\"resetDisabled\":" + (step == 0) + "}";
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void openVisualizationShowsHeaderBookmarkAndProOverlay() throws Exception {
        MainActivity a = MainActivityTest.start();
        open(a, "Bubble Sort");
        assertTrue(a.findViewById(R.id.contentView).isShown());
        assertEquals("Bubble Sort", text(a, R.id.webHeaderTitle));
        // The URL fragment is the topic id bubble-sort, the same key the bookmark is checked under
        // below.
        assertTrue(shadowOf(web(a)).getLastLoadedUrl().endsWith("index.html#bubble-sort"));
        assertEquals(View.GONE, a.findViewById(R.id.proOverlay).getVisibility());
        click(a, R.id.webBookmarkBtn);
        // A separate repository instance sees the bookmark, so the button recorded it in the
        // repository and not only in the viewer's icon.
        assertTrue(new ProgressRepository(a).isBookmarked("bubble-sort"));

        click(a, R.id.webBackBtn);
        // Merge Sort, unlike Bubble Sort, opens with the pro overlay for a user without pro.
        open(a, "Merge Sort");
        assertEquals("Merge Sort", text(a, R.id.webHeaderTitle));
        assertTrue(a.findViewById(R.id.proOverlay).isShown());
        View viewer = a.findViewById(R.id.contentView); // laid out, the overlay covers the whole page
        // An exact 2000-pixel height makes the viewer fill the screen, so the overlay must match
        // the page host's height, which must exceed half of it.
        viewer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        viewer.layout(0, 0, 1080, 2000);
        assertTrue(a.findViewById(R.id.webViewOriginalHost).getHeight() > 1000);
        assertEquals(a.findViewById(R.id.webViewOriginalHost).getHeight(), a.findViewById(R.id.proOverlay).getHeight());
    }

    @Test
    public void playbackControlsPlayPauseStepStepBackResetAndSpeed() throws Exception {
        MainActivity a = MainActivityTest.start();
        WebAppBridge page = openReady(a, "Bubble Sort");
        ViewGroup screens = a.findViewById(R.id.screenContainer); // the bar is drawn over the viewer
        // Later children of a ViewGroup draw above earlier ones, so a higher index puts the
        // controls over the viewer.
        assertTrue(screens.indexOfChild(a.findViewById(R.id.playbackControls)) > screens.indexOfChild(a.findViewById(R.id.contentView)));
        Spinner flows = a.findViewById(R.id.playbackTopicSpinner);
        // Until onFlowsReady arrives the spinner holds only the loading placeholder.
        assertEquals(a.getString(R.string.spinner_loading), flows.getSelectedItem());
        // The entry flagged selected becomes the spinner's selection, here index 0, "Random".
        page.onFlowsReady("[{\"name\":\"Random\",\"selected\":true},{\"name\":\"Sorted\"},{\"name\":\"Reversed\"}]");
        idle();
        assertTrue(flows.isShown());
        assertEquals("Random", flows.getSelectedItem());
        // Calls the listener directly with position 2; the zero-based index is passed unchanged to
        // the page's selectFlow.
        flows.getOnItemSelectedListener().onItemSelected(flows, null, 2, 2);
        // Every page call is guarded as window.fn && window.fn(...), so a page without that
        // function ignores it instead of throwing.
        assertEquals("window.selectFlow && window.selectFlow(2)", lastScript(a));
        assertTrue(a.findViewById(R.id.playbackPlay).isEnabled());
        click(a, R.id.playbackPlay);
        assertEquals("window.playVisualization && window.playVisualization()", lastScript(a));

        page.onControlState(state(2, 5, "Swap", true));
        idle();
        assertTrue(a.findViewById(R.id.playbackPause).isShown());
        assertEquals("2 / 5", text(a, R.id.playbackStepLabel));
        // Progress is step over total as a percentage: 2 / 5 = 40.
        assertEquals(40, a.<ProgressBar>findViewById(R.id.webStepProgress).getProgress());
        click(a, R.id.playbackPause);
        assertEquals("window.pauseVisualization && window.pauseVisualization()", lastScript(a));
        click(a, R.id.playbackStep);
        assertEquals("window.stepVisualization && window.stepVisualization()", lastScript(a));
        click(a, R.id.playbackStepBack);
        assertEquals("window.stepBackVisualization && window.stepBackVisualization()", lastScript(a));
        click(a, R.id.playbackReset);
        assertEquals("window.resetVisualization && window.resetVisualization()", lastScript(a));

        SeekBar speed = a.findViewById(R.id.playbackSpeedSeek);
        speed.setProgress(100);
        // The listener is called with fromUser true, as a drag would; progress 100 yields a value
        // of 1200 in the page call.
        shadowOf(speed).getOnSeekBarChangeListener().onProgressChanged(speed, 100, true);
        assertEquals("window.setVisualizationSpeed && window.setVisualizationSpeed(1200)", lastScript(a));
    }

    @Test
    public void narrationPanelShowsTextAndChipsAndSpeaks() throws Exception {
        MainActivity a = MainActivityTest.start();
        WebAppBridge page = openReady(a, "Bubble Sort");
        // The narration carries HTML code tags; the panel and the speech engine both get the text
        // with the tags removed.
        page.onControlState(state(2, 5, "Compare <code>3</code> and <code>5</code>", true));
        idle();
        assertEquals("Compare 3 and 5", text(a, R.id.narrationText));
        LinearLayout chips = a.findViewById(R.id.narrationChips);
        // One step chip comes first, then one per chip in the state, i and j, for three in all.
        assertEquals(3, chips.getChildCount());
        assertEquals("Step 2/5", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("j = 1", ((TextView) chips.getChildAt(2)).getText().toString());
        assertEquals("Compare 3 and 5", shadowOf(a.narrationController.tts).getLastSpokenText());
        // Reports the speech engine finishing the utterance with id "narration"; the activity then
        // tells the page through narrationDone.
        a.narrationController.onDone("narration");
        idle();
        assertEquals("if(typeof narrationDone==='function')narrationDone()", lastScript(a));
        click(a, R.id.playbackVolume); // speech off: the next line is shown, not spoken
        page.onControlState(state(3, 5, "Swap", true));
        idle();
        assertEquals("Swap", text(a, R.id.narrationText));
        // The last spoken text is still the earlier line, which shows "Swap" was displayed but not
        // spoken.
        assertEquals("Compare 3 and 5", shadowOf(a.narrationController.tts).getLastSpokenText());
        click(a, R.id.narrationToggle); // the text hides, and the page and the setting hear it
        assertFalse(a.findViewById(R.id.narrationScroll).isShown());
        assertEquals("window.setNarrationTextEnabled && window.setNarrationTextEnabled(false)", lastScript(a));
        // The read defaults to true, so false here means the toggle wrote the setting to
        // dsalgo_settings.
        assertFalse(a.getSharedPreferences("dsalgo_settings", 0).getBoolean("narration_text_enabled", true));
    }

    @Test
    public void simulationCommandButtonsAndCommandSearch() throws Exception {
        MainActivity a = MainActivityTest.start();
        // Stack opens as a simulation, with a command bar instead of playback.
        open(a, "Stack");
        assertTrue(a.findViewById(R.id.simulationView).isShown());
        ViewGroup commands = a.findViewById(R.id.simulationCommandBar);
        assertEquals(3, commands.getChildCount());
        commands.getChildAt(1).performClick();
        // Pop takes no input, so it runs at once with an empty argument object and no looper idle
        // is needed.
        assertEquals("window.runSimulationCommand && window.runSimulationCommand(\"pop\",{})", lastScript(a));

        commands.getChildAt(0).performClick();
        // Push needs a value, so it first opens a form dialog whose first child is the value
        // field.
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) shadowOf(form).getView()).getChildAt(0)).setText("7");
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The entered value is sent as the string "7", not as a number.
        assertEquals("window.runSimulationCommand && window.runSimulationCommand(\"push\",{\"value\":\"7\"})", lastScript(a));

        click(a, R.id.simulationSearchBtn);
        assertTrue(a.findViewById(R.id.simulationCommandSearchOverlay).isShown());
        ((EditText) a.findViewById(R.id.simulationCommandSearchInput)).setText("pee");
        idle();
        RecyclerView results = a.findViewById(R.id.simulationCommandSearchResults);
        assertEquals(1, results.getAdapter().getItemCount());
        item(results, 0).performClick();
        idle();
        assertFalse(a.findViewById(R.id.simulationCommandSearchOverlay).isShown());
        assertEquals("window.runSimulationCommand && window.runSimulationCommand(\"peek\",{})", lastScript(a));
        // The console gains a line with "> " followed by the command's display name.
        assertTrue(text(a, R.id.simulationConsole).endsWith("> Peek"));
    }

    @Test
    public void operationsFormRunsAnOperation() throws Exception {
        MainActivity a = MainActivityTest.start();
        WebAppBridge page = openReady(a, "Binary Search");
        // Declares one integer parameter, size, with default 8 and range 2 to 16; onInputUpdate
        // sets the current array input to 3, 5, 8.
        page.onParamsReady("[{\"name\":\"size\",\"label\":\"Array size\",\"type\":\"integer\",\"default\":\"8\",\"min\":2,\"max\":16}]");
        page.onInputUpdate("3, 5, 8");
        idle();
        click(a, R.id.webOperationsBtn);
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        ((ViewGroup) form.findViewById(R.id.opsList)).getChildAt(0).performClick();
        assertEquals("Search", ((TextView) form.findViewById(R.id.opsTitle)).getText().toString());
        ((EditText) form.findViewById(R.id.opsFieldInput)).setText("5");
        form.findViewById(R.id.opsApply).performClick();
        // The input from onInputUpdate is sent as a JS array literal and the field as an object
        // literal with an unquoted key and numeric value.
        String run = "window.runOperation && window.runOperation(\"search\",[3,5,8],{target:5})";
        assertEquals(run, lastScript(a));

        // Parameter fields are looked up by a tag equal to the parameter's name.
        EditText size = form.getWindow().getDecorView().findViewWithTag("size");
        size.setText("40");
        form.findViewById(R.id.opsParamsApply).performClick();
        // The field's error text is the third child of the field's parent row.
        TextView error = (TextView) ((ViewGroup) size.getParent()).getChildAt(2);
        assertTrue(error.isShown());
        assertEquals("Must be at most 16", error.getText().toString());
        // The script is unchanged: 40 is above the maximum of 16, so applying the parameters sends
        // nothing to the page.
        assertEquals(run, lastScript(a));
    }

    @Test
    public void sharedPageFinishedTellsTheNewNameOnceAndAddsTheEditorOverlay() throws Exception {
        MainActivity a = MainActivityTest.start();
        WebView web = web(a);
        // Calls onPageFinished with the URL loaded at startup, as the WebView would after its
        // first load.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        idle();
        AlertDialog told = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.rebrand_dialog_message), shadowOf(told).getMessage().toString());
        // The script evaluated when the page finishes must include the assignment
        // window.__aceIntercepted=true.
        assertTrue(lastScript(a).contains("window.__aceIntercepted=true"));
        told.dismiss();
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        idle();
        // A second finish shows no new dialog: the latest is still the dismissed one, so the
        // message appears once.
        assertEquals(told, ShadowDialog.getLatestDialog());
    }

    @Test
    public void problemInfoDialogFromTheViewerInfoButton() throws Exception {
        MainActivity a = MainActivityTest.start();
        WebAppBridge page = openReady(a, "Bubble Sort");
        click(a, R.id.webInfoBtn);
        // The info button only asks the page; the dialog appears when the page answers through
        // onInfoReady.
        assertEquals("window.showProblemInfo && window.showProblemInfo()", lastScript(a));
        page.onInfoReady("{\"title\":\"Bubble Sort\",\"difficulty\":\"Easy\",\"description\":\"Swap neighbours.\","
                + "\"examples\":[{\"input\":\"nums = [3, 1]\",\"output\":\"[1,3]\"}],\"constraints\":[\"2 <= nums.length <= 16\"],"
                + "\"approach\":[\"Compare each pair\"],\"timeComplexity\":\"O(n^2)\",\"spaceComplexity\":\"O(1)\"}");
        idle();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals("Bubble Sort", ((TextView) info.findViewById(R.id.infoTitle)).getText().toString());
        assertEquals("Easy", ((TextView) info.findViewById(R.id.infoDifficulty)).getText().toString());
        // Examples, constraints, approach and complexity are built as rows inside infoContent.
        assertTrue(((ViewGroup) info.findViewById(R.id.infoContent)).getChildCount() > 0);
    }

    @Test
    public void recordingAVisualizationIsProAndStopsByButtonOrAtTheLastStep() throws Exception {
        MainActivity a = MainActivityTest.start();
        WebAppBridge page = openReady(a, "Bubble Sort");
        assertTrue(a.findViewById(R.id.playbackRecord).isShown());
        // Without pro, the record button shows the locked message instead of starting to record.
        click(a, R.id.playbackRecord);
        AlertDialog lock = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.recording_locked_message), shadowOf(lock).getMessage().toString());
        lock.dismiss();
        // A recording started from the page is gated the same way: a dialog shows and recording
        // stays off.
        page.startRecording("Bubble Sort");
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isRecording());

        // startPaid starts a new activity, so this one and its page are replaced and must be
        // reopened.
        a = startPaid(a);
        page = openReady(a, "Bubble Sort");
        click(a, R.id.playbackRecord);
        assertTrue(a.isRecording());
        assertEquals(R.drawable.ic_stop, recordIcon(a));
        click(a, R.id.recordStopBtn);
        assertFalse(a.isRecording());
        assertEquals(R.drawable.ic_record, recordIcon(a));
        page.startRecording("Bubble Sort");
        idle();
        assertTrue(a.findViewById(R.id.recordStopBtn).isShown());
        // A state at the last step (5 of 5) and not playing ends the recording on its own and
        // hides the stop button.
        page.onControlState(state(5, 5, "Sorted", false));
        idle();
        assertFalse(a.isRecording());
        assertFalse(a.findViewById(R.id.recordStopBtn).isShown());
        assertEquals(R.drawable.ic_record, recordIcon(a));
    }

    private static int recordIcon(MainActivity a) {
        // Reads the resource id the drawable was created from, which tells the record and stop
        // icons apart.
        return shadowOf(a.<ImageView>findViewById(R.id.playbackRecord).getDrawable()).getCreatedFromResId();
    }

    /** Paid through the billing stand-in. */
    private static MainActivity startPaid(MainActivity a) throws Exception {
        // Supplies one purchase of algorithms_pro to the billing client and marks the subscription
        // preference active before a new activity starts and reads both.
        PlayBillingClient.setTestPurchases(Collections.singletonList(new c91(
                "{\"purchaseToken\":\"t1\",\"productId\":\"algorithms_pro\",\"purchaseTime\":1700000000000}", "")));
        a.getSharedPreferences("subscription", 0).edit().putBoolean("is_active", true).commit();
        return MainActivityTest.start();
    }

    private static RecyclerView recordings(MainActivity a) {
        // The recordings list is reached through the Progress tab and then its recordings tile.
        a.<BottomNavigationView>findViewById(R.id.bottomNav).setSelectedItemId(R.id.nav_progress);
        idle();
        click(a, R.id.progressRecordingsTile);
        return a.findViewById(R.id.recordingsList);
    }

    @Test
    public void recordingsListAndVideoPlayback() throws Exception {
        MainActivity a = MainActivityTest.start();
        // The row title is the part of the file name before the first underscore, here "Bubble
        // Sort".
        File video = new File(a.getFilesDir(), "recordings/Bubble Sort_1700000000000_4000.mp4");
        video.getParentFile().mkdirs();
        // Sixty-four zero bytes; the file only has to exist for the list and the player.
        Files.write(video.toPath(), new byte[64]);
        View row = item(recordings(a), 0);
        assertEquals("Bubble Sort", ((TextView) row.findViewById(R.id.recordingTitle)).getText().toString());
        row.performClick();
        idle();
        // A user without pro who taps a recording gets the locked message.
        assertEquals(a.getString(R.string.recording_locked_message), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        // Paid: the row plays the recording.
        a = startPaid(a);
        item(recordings(a), 0).performClick();
        // With pro, the tap starts the player with the file's absolute path in extra_video_path.
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(video.getAbsolutePath(), play.getStringExtra("extra_video_path"));
        PlaybackActivity player = Robolectric.buildActivity(PlaybackActivity.class, play).setup().get();
        assertFalse(player.isFinishing());
        assertEquals("Bubble Sort", ((TextView) player.findViewById(R.id.playerTitle)).getText().toString());

        video.delete();
        // The same intent after the file is deleted makes the player finish at once and show the
        // not-found toast.
        PlaybackActivity missing = Robolectric.buildActivity(PlaybackActivity.class, play).setup().get();
        assertTrue(missing.isFinishing());
        assertEquals(missing.getString(R.string.toast_video_not_found), ShadowToast.getTextOfLatestToast());
    }
}
