/*
 * Robolectric tests of MainActivity's remaining features: jobs and career portals, the LeetCode
 * finder, audio learning and the topic chatbot, the subscription screen, share, rate and contact,
 * voice and editor settings, downloads, the daily reminder, and scanning code from a picture. Each
 * test starts as a returning user through JobSteps.startReturning() and navigates with JobSteps'
 * tap(), row() and openCareerCard(). Results are read from shown views, from stored settings and
 * from Robolectric shadows: started intents, toasts, alarms, notifications, text-to-speech and the
 * shared WebView's last loaded URL or evaluated script. The purchases handed to PlayBillingClient
 * are static state, so the @After method clears them after every test.
 */
package com.calraren.dsalgo;

import static com.calraren.dsalgo.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.calraren.dsalgo.scan.CropActivity;

import unnamed.ContentItem;
import unnamed.PlayBillingClient;
import unnamed.WebAppBridge;

@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    @After
    public void unpaid() {
        // Clearing the purchases keeps a test that set them from making later tests run as paid.
        PlayBillingClient.setTestPurchases(null);
    }

    /** Picks a spinner row as the user would from its drop-down. */
    private static void select(Spinner spinner, int position) {
        // The spinner reports a selection only after it is laid out and the looper runs, so both
        // follow setSelection().
        spinner.setSelection(position);
        layOut(spinner);
        idle();
    }

    private static String lastScript(MainActivity a) {
        // Settings reach the page as JavaScript run in the shared WebView; this is the most recent
        // script.
        return shadowOf((WebView) a.findViewById(R.id.sharedWebView)).getLastEvaluatedJavascript();
    }

    private static String loadedUrl(MainActivity a) {
        return shadowOf((WebView) a.findViewById(R.id.sharedWebView)).getLastLoadedUrl();
    }

    @Test
    public void jobs() throws Exception {
        MainActivity a = startReturning();
        openCareerCard(a, R.id.careerTabJobs, R.string.career_jobs_tab);
        View jobs = a.findViewById(R.id.jobsView);
        assertTrue(jobs.isShown());
        ((EditText) jobs.findViewById(R.id.jobsSearchInput)).setText("ama");
        RecyclerView list = jobs.findViewById(R.id.jobsList);
        assertEquals(1, list.getAdapter().getItemCount());
        // row() lays the list out first, since an unbound list has no view holder at position 0.
        tap(row(list, 0));
        View detail = a.findViewById(R.id.jobDetailView);
        assertTrue(detail.isShown());
        assertEquals("Amazon", text(detail, R.id.subHeaderTitle));
        tap(detail.findViewById(R.id.btnOpenCareers));
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The careers button opens the company's careers page with ACTION_VIEW.
        assertEquals("https://www.amazon.jobs/", intent.getDataString());
        openCareerCard(a, R.id.careerTabJobs, R.string.career_jobs_tab); // opened again: a clear search, every row
        assertEquals("", text(jobs, R.id.jobsSearchInput));
        assertTrue(list.getAdapter().getItemCount() > 1);
    }

    @Test
    public void careerPortals() throws Exception {
        MainActivity a = startReturning();
        openCareerCard(a, R.id.careerTabJobs, R.string.career_portals_tab);
        View portals = a.findViewById(R.id.portalsView);
        assertTrue(portals.isShown());
        assertEquals(a.getString(R.string.career_portals_tab), text(portals, R.id.subHeaderTitle));
        RecyclerView grid = portals.findViewById(R.id.careerPortalsGrid);
        // The portals grid holds two entries; the first opens its careers site.
        assertEquals(2, grid.getAdapter().getItemCount());
        tap(row(grid, 0));
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://careers.google.com/", intent.getDataString());
    }

    @Test
    public void leetcodeFinder() throws Exception {
        MainActivity a = startReturning();
        openCareerCard(a, R.id.careerTabInterview, R.string.career_leetcode_finder_tab);
        View finder = a.findViewById(R.id.leetcodeFinderView);
        assertTrue(finder.isShown());
        RecyclerView list = finder.findViewById(R.id.leetcodeFinderList);
        // Four results before any search; "91" then leaves the one whose number is 912.
        assertEquals(4, list.getAdapter().getItemCount());
        ((EditText) finder.findViewById(R.id.leetcodeFinderInput)).setText("91");
        assertEquals(1, list.getAdapter().getItemCount());
        View result = row(list, 0);
        assertEquals("912", text(result, R.id.leetcodeResultNumber));
        tap(result);
        assertTrue(a.findViewById(R.id.contentView).isShown());
        // A result opens its topic, here merge sort, in the shared WebView.
        assertTrue(loadedUrl(a).endsWith("index.html#merge-sort"));
    }

    @Test
    public void audioLearning() throws Exception {
        MainActivity a = startReturning();
        openCareerCard(a, R.id.careerTabLearn, R.string.career_audio_tab);
        assertTrue(a.findViewById(R.id.contentView).isShown());
        assertTrue(loadedUrl(a).endsWith("index.html#audio-learning"));
        // The page reads a tapped topic through the narration; after a stop the same topic reads again.
        WebAppBridge page = (WebAppBridge) shadowOf((WebView) a.findViewById(R.id.sharedWebView)).getJavascriptInterface("DSAlgoBridge");
        ShadowTextToSpeech tts = shadowOf(a.narrationController.tts);
        String arrays = "{\"narration\":\"Arrays. Contiguous storage and constant-time access.\"}";
        // A control state carrying "narration" has the text spoken.
        page.onControlState(arrays);
        idle();
        assertEquals("Arrays. Contiguous storage and constant-time access.", tts.getLastSpokenText());
        page.onControlState("{\"stopNarration\":true}");
        idle();
        assertTrue(tts.isStopped());
        // Clearing the last spoken text makes the next check prove a fresh reading and not the
        // earlier one.
        tts.clearLastSpokenText();
        page.onControlState(arrays);
        idle();
        assertEquals("Arrays. Contiguous storage and constant-time access.", tts.getLastSpokenText());
        // The topic chatbot's audio topic chip opens that topic on the page.
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        openCareerCard(a, R.id.careerTabInterview, R.string.career_chatbot_tab);
        View chat = a.findViewById(R.id.chatbotView);
        ((EditText) chat.findViewById(R.id.chatbotInput)).setText("hash tables");
        tap(chat.findViewById(R.id.chatbotSendBtn));
        ViewGroup messages = chat.findViewById(R.id.chatbotContainer);
        View chip = null;
        // Each message view's tag is looked through for the ContentItem with this id; a message
        // without one leaves chip null.
        for (int i = 0; i < messages.getChildCount(); i++) {
            Object item = messages.getChildAt(i).getTag();
            if (item instanceof ContentItem && ((ContentItem) item).id.equals("audiotopic-hash-tables")) chip = messages.getChildAt(i);
        }
        tap(chip);
        assertTrue(a.findViewById(R.id.contentView).isShown());
        assertTrue(loadedUrl(a).endsWith("index.html#audiotopic-hash-tables"));
    }

    @Test
    public void subscriptionScreen() throws Exception {
        MainActivity a = startReturning();
        tap(a.findViewById(R.id.headerProBtn));
        assertTrue(a.findViewById(R.id.nativeSubscription).isShown());
        // The yearly price is read from the purchase flow before any plan is chosen.
        assertEquals("$35.99", text(a.findViewById(R.id.subPurchaseFlow), R.id.subPrice1Year));
        tap(a.findViewById(R.id.subCard1Year));
        assertEquals(a.getString(R.string.sub_btn_subscribe), text(a.findViewById(R.id.subBottomCta), R.id.btnSubscribeLabel));
        // With no purchases set, subscribing ends in the canceled toast and no active plan.
        tap(a.findViewById(R.id.btnSubscribe));
        assertEquals(a.getString(R.string.sub_purchase_canceled), ShadowToast.getTextOfLatestToast());
        assertFalse(a.findViewById(R.id.subActiveSection).isShown());
        tap(a.findViewById(R.id.btnRestore));
        // The sleep gives the restore's work time to finish before the looper is idled.
        Thread.sleep(100);
        idle();
        assertEquals(a.getString(R.string.sub_restore_none), ShadowToast.getTextOfLatestToast());
        // The stand-in set paid by the test: restore finds the purchase and shows the active plan.
        PlayBillingClient.setTestPurchases(Collections.singletonList(new unnamed.c91(
                "{\"purchaseToken\":\"t1\",\"productId\":\"algorithms_pro\",\"purchaseTime\":1700000000000,\"autoRenewing\":true}", "")));
        // Now that a purchase is set, restore finds it and shows the active plan.
        tap(a.findViewById(R.id.btnRestore));
        Thread.sleep(100);
        idle();
        assertTrue(a.findViewById(R.id.subActiveSection).isShown());
        // Changing to the yearly plan: the active plan is named by the bought plan's period.
        tap(a.findViewById(R.id.btnChangePlan));
        tap(a.findViewById(R.id.subCard1Year));
        tap(a.findViewById(R.id.btnSubscribe));
        // "P1Y" is the ISO 8601 period of one year, stored as the plan's period.
        assertEquals("P1Y", prefs("subscription").getString("plan_period", null));
        assertEquals(a.getString(R.string.sub_plan_name_yearly), text(a.findViewById(R.id.nativeSubscription), R.id.subActivePlanName));
        tap(a.findViewById(R.id.btnManageSubscription));
        Intent manage = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertTrue(manage.getDataString().startsWith("https://play.google.com/store/account/subscriptions"));
    }

    @Test
    public void shareRateContact() throws Exception {
        MainActivity a = startReturning();
        tap(a.findViewById(R.id.nav_progress));
        tap(a.findViewById(R.id.btnShareApp));
        Intent share = shadowOf(a).getNextStartedActivity();
        // The share intent is a chooser wrapping an ACTION_SEND intent.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text carries the store link built from the package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=" + a.getPackageName()));
        tap(a.findViewById(R.id.btnRateApp));
        // Rate opens the market: scheme link for this package.
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        tap(a.findViewById(R.id.btnContactUs));
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Contact opens a mailto: link to the contact address string.
        assertEquals("mailto:" + a.getString(R.string.contact_email), mail.getDataString());
    }

    @Test
    public void voiceAndEditorSettings() throws Exception {
        // Both voices are registered before the activity starts so the speech engine can report
        // them.
        ShadowTextToSpeech.addVoice(new Voice("en-us-x-iol-local", Locale.US, 400, 200, false, Collections.emptySet()));
        ShadowTextToSpeech.addVoice(new Voice("en-gb-x-female-local", Locale.UK, 400, 200, false, Collections.emptySet()));
        MainActivity a = startReturning();
        tap(a.findViewById(R.id.nav_progress));
        tap(a.findViewById(R.id.progressSettingsTile));
        assertTrue(a.findViewById(R.id.settingsView).isShown());
        // The speech engine finishes starting: the voice list fills.
        shadowOf(a.narrationController.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Spinner voices = a.findViewById(R.id.settingVoiceSpinner);
        // The UK voice is listed first although it was added second.
        assertEquals("Female (United Kingdom)", voices.getAdapter().getItem(0));
        // Position 1 is the US voice; its name is saved and set on the engine.
        select(voices, 1);
        SharedPreferences settings = prefs("dsalgo_settings");
        assertEquals("en-us-x-iol-local", settings.getString("narration_voice", ""));
        assertEquals("en-us-x-iol-local", shadowOf(a.narrationController.tts).getCurrentVoice().getName());
        // Show code, narration off and a faster voice: saved, sent to the page and the speech engine.
        a.findViewById(R.id.settingShowCodeSwitch).performClick(); // a switch has no click listener: performClick answers false
        assertTrue(settings.getBoolean("show_code_enabled", false));
        assertTrue(lastScript(a).contains("setShowCodeEnabled(true)"));
        a.findViewById(R.id.settingNarrationSwitch).performClick();
        assertFalse(a.narrationController.enabled);
        assertFalse(settings.getBoolean("narration_enabled", true));
        ((SeekBar) a.findViewById(R.id.settingSpeechSpeedSeek)).setProgress(10);
        // Progress 10 is saved as speed 1.5.
        assertEquals(1.5f, settings.getFloat("narration_speed", 0), 0);
        // The engine's rate is 150, speed 1.5 times 100, read from the TextToSpeech object's
        // private mParams bundle.
        assertEquals(150, ((Bundle) ReflectionHelpers.getField(a.narrationController.tts, "mParams")).getInt("rate"));
        tap(a.findViewById(R.id.settingsView).findViewById(R.id.subBackBtn));
        tap(a.findViewById(R.id.progressEditorSettingsTile));
        assertTrue(a.findViewById(R.id.editorSettingsView).isShown());
        // Positions 1 and 2 of the two spinners are saved as "python" and "monokai".
        select(a.findViewById(R.id.settingEditorLanguageSpinner), 1);
        select(a.findViewById(R.id.settingEditorThemeSpinner), 2);
        assertEquals("python", settings.getString("editor_language", ""));
        assertEquals("monokai", settings.getString("editor_theme", ""));
        assertTrue(lastScript(a).contains("setEditorTheme(\"monokai\")"));
        ((SeekBar) a.findViewById(R.id.settingEditorFontSizeSeek)).setProgress(8);
        // Progress 8 is saved as font size 18 and sent to the page.
        assertEquals(18, settings.getInt("editor_font_size", 0));
        assertTrue(lastScript(a).contains("setEditorFontSize(18)"));
        a.findViewById(R.id.settingEditorWrapSwitch).performClick();
        assertTrue(settings.getBoolean("editor_line_wrap", false));
        assertTrue(lastScript(a).contains("setEditorLineWrap(true)"));
    }

    @Test
    public void downloadManager() throws Exception {
        MainActivity a = startReturning();
        tap(a.findViewById(R.id.nav_progress));
        tap(a.findViewById(R.id.progressDownloadManagerTile));
        View packs = a.findViewById(R.id.challengeListView);
        assertTrue(packs.isShown());
        // The packs screen shows the Python download button; back returns to Progress.
        assertTrue(packs.findViewById(R.id.btnPythonDownload).isShown());
        tap(packs.findViewById(R.id.subBackBtn));
        assertTrue(a.findViewById(R.id.progressView).isShown());
    }

    @Test
    public void dailyReminderNotification() throws Exception {
        MainActivity a = startReturning();
        tap(a.findViewById(R.id.nav_progress));
        tap(a.findViewById(R.id.progressReminderTile));
        // The reminder tile opens a time picker.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        // The positive button turns the reminder on at 07:30 and schedules an alarm.
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(prefs("dsalgo_settings").getBoolean("reminder_enabled", false));
        assertEquals("07:30", text(a.findViewById(R.id.progressReminderTile), R.id.tileStatus));
        ShadowAlarmManager alarms = shadowOf(a.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // Firing the alarm shows the daily reminder notification and schedules the next one.
        alarms.fireAlarm(alarm);
        idle();
        Notification shown = shadowOf(a.getSystemService(NotificationManager.class)).getNotification(1001);
        assertEquals(a.getString(R.string.notification_title_daily_reminder),
                shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The next reminder is set for the same time on the following day.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_YEAR, 1);
        next.set(Calendar.HOUR_OF_DAY, 7);
        next.set(Calendar.MINUTE, 30);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        assertEquals(next.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());

        // Turned off from the same row: no alarm left, the tile reads "Off".
        tap(a.findViewById(R.id.progressReminderTile));
        // The neutral button turns the reminder off and cancels its alarm.
        tap(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
        assertFalse(prefs("dsalgo_settings").getBoolean("reminder_enabled", true));
        assertEquals(null, alarms.peekNextScheduledAlarm());
        assertEquals(a.getString(R.string.progress_reminder_off), text(a.findViewById(R.id.progressReminderTile), R.id.tileStatus));
    }

    @Test
    public void scanCodeFromGalleryAndCrop() throws Exception {
        MainActivity a = startReturning();
        // A real 200 x 120 PNG is written so the gallery result points at a readable file.
        File picture = new File(a.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The page's scan button; the user allows the camera.
        WebAppBridge page = (WebAppBridge) shadowOf((WebView) a.findViewById(R.id.sharedWebView)).getJavascriptInterface("DSAlgoBridge");
        // Scanning asks for the camera permission first.
        page.scanCodeFromCamera();
        idle();
        assertEquals(Manifest.permission.CAMERA, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is delivered by hand, as the system would after the user allows it.
        a.onRequestPermissionsResult(9211, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The camera capture is the chooser's initial intent.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE,
                ((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getAction());
        // A picture from the gallery goes to the crop screen, and the cropped picture comes back.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        Intent cropRequest = shadowOf(a).getNextStartedActivityForResult().intent;
        // The crop screen is built from the exact intent the activity started.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropRequest).setup().get();
        tap(crop.findViewById(R.id.btnCropConfirm));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent cropped = shadowOf(crop).getResultIntent();
        // The crop writes a non-empty file whose URI comes back in the result.
        assertTrue(new File(cropped.getData().getPath()).length() > 0);
        shadowOf(a).receiveResult(cropRequest, Activity.RESULT_OK, cropped);
        View overlay = a.findViewById(R.id.scanLoadingOverlay);
        // The loading overlay shows while text recognition runs.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The text recognition stand-in reads no text.
        for (int i = 0; i < 300 && overlay.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(a.getString(R.string.scan_no_text), ShadowToast.getTextOfLatestToast());
    }
}
