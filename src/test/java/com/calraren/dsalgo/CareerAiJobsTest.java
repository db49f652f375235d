/*
 * Robolectric tests that drive MainActivity through the Career hub, the resume builder and
 * preview, the ATS checker, the chatbot, the mock interview and the AI menus of the project
 * viewer. They use statically imported JobSteps helpers such as tap, idle and prefs. A free user
 * is the default: pay() sets both the billing test purchases and the subscription preference, and
 * unpaid() clears the purchases after each test. AI calls are awaited by polling, document picks
 * are answered through the shadow activity, and print jobs are captured by ShadowPrint in the one
 * test configured with it.
 */
package com.calraren.dsalgo;

import static com.calraren.dsalgo.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import unnamed.PlayBillingClient;
import unnamed.ResumeEntryViewHolder;
import unnamed.WebAppBridge;

@RunWith(RobolectricTestRunner.class)
public class CareerAiJobsTest {

    /** Records print jobs: no print service runs under Robolectric. */
    @Implements(PrintManager.class)
    public static class ShadowPrint {
        /**
         * Static, so a job recorded by one test stays visible to later ones unless reset, as
         * resumeTemplatesPreviewAndPdfPrint does before its locked case.
         */
        static String lastJob;
        static PrintAttributes lastAttributes;

        /**
         * Returns null instead of a job; the tests only read the recorded name and attributes.
         */
        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            lastJob = name;
            lastAttributes = attributes;
            return null;
        }
    }

    @After
    public void unpaid() {
        // Clearing the purchases keeps a pay() from one test out of the next.
        PlayBillingClient.setTestPurchases(null);
    }

    /** AI requests run on their own thread and answer on the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart (about 5 seconds of sleep), and stops early once
        // done holds; idle is called between polls so answers posted to the main thread can run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails the test if the condition never came true within the polls.
        assertTrue(done.getAsBoolean());
    }

    /** Answers the document picker with a file the test wrote. */
    private static void pickFile(MainActivity a, File file) {
        ShadowActivity shadow = shadowOf((Activity) a);
        // Takes the pending startActivityForResult request, checks that it is the document picker,
        // and answers it with RESULT_OK and a file Uri for the test file.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    private static File write(String name, byte[] bytes) throws Exception {
        // Written to the app's cache directory; an existing file of that name is overwritten, and
        // try-with-resources closes it before the app reads it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static void pay() {
        PlayBillingClient.setTestPurchases(Collections.singletonList(PlayBillingClient.PRODUCT_ID));
        // commit writes synchronously, so the flag is stored before the next step reads it.
        prefs("subscription").edit().putBoolean("is_active", true).commit();
    }

    /** Projects tab: a new project opens in the content viewer; its page reads it and reports its kind. */
    private static WebView openNewProject(MainActivity a, int category) throws Exception {
        tap(a.findViewById(R.id.nav_projects));
        tap(a.findViewById(R.id.btnCreateProject));
        // The spinner position picks the project's category: the tests use 0 for a code project
        // and 2 for a design project.
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.dialogProjectName)).setText("Sketch");
        ((Spinner) create.findViewById(R.id.dialogProjectCategory)).setSelection(category);
        idle();
        tap(create.findViewById(R.id.btnDialogCreate));
        WebView web = a.findViewById(R.id.sharedWebView);
        // Robolectric keeps interfaces added with addJavascriptInterface, so the test can call the
        // bridge the way the page would.
        WebAppBridge bridge = (WebAppBridge) shadowOf(web).getJavascriptInterface("DSAlgoBridge");
        JSONObject project = new JSONObject(bridge.getProjectData(1));
        // Reports the kind as the page does: a category containing Design reports its subLanguage
        // in lower case, and any other category reports the word language.
        bridge.onProjectCategoryLoaded(project.getString("category").contains("Design")
                ? project.getString("subLanguage").toLowerCase() : "language");
        idle();
        return web;
    }

    /** The AI label of the viewer: the free user gets the Pro lock, a paid user the menu. */
    private static View aiButtonLockedThenPaid(MainActivity a) {
        View ai = a.findViewById(R.id.webPrimaryLabel);
        // The label must be visible before tapping; the free user's tap shows the Pro unlock
        // alert.
        assertTrue(ai.isShown());
        tap(ai);
        assertEquals(a.getString(R.string.ai_pro_unlock_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The user pays only after the locked tap, so the caller's next click opens the menu.
        pay();
        return ai;
    }

    /**
     * Taps a view of the latest dialog without running the main looper: the AI's replies stay
     * queued, since the result dialog that would show them fails on its hidden markdown patterns.
     */
    private static Dialog click(int id) {
        // performClick returns true only when a click listener ran, so this asserts that the item
        // reacts. The latest dialog is returned because the click may open a new one, such as the
        // generate dialogs whose inputs the callers fill.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(id).performClick());
        return ShadowDialog.getLatestDialog();
    }

    /** The page hands over the editor text (if asked for it); the AI request shows its loading dialog. */
    private static void sent(WebView web, String editorText, String loading) throws InterruptedException {
        // evaluateJavascript results arrive as JSON values, so the text is quoted: let total = 0;
        // arrives as "let total = 0;".
        if (editorText != null) shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(editorText));
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertEquals(loading, ((TextView) waiting.findViewById(R.id.aiLoadingText)).getText().toString());
        // The reply closes it, then stops at the answer dialog's hidden string (README, Known limits).
        assertThrows("No group 1", IndexOutOfBoundsException.class, () -> {
            // The assertThrows string is only the failure message shown if no
            // IndexOutOfBoundsException is thrown; the loop polls up to 500 times, 10 ms apart,
            // and any throw ends it.
            for (int i = 0; i < 500; i++) {
                Thread.sleep(10);
                idle();
            }
        });
        // By the time of that throw, the loading dialog has already been dismissed.
        assertFalse(waiting.isShowing());
    }

    /** A one-page PDF whose content stream shows the text. */
    private static byte[] pdf(String text) {
        // The text goes inside a PDF literal string, so it must not hold unbalanced parentheses or
        // backslashes; ISO-8859-1 keeps one byte per character.
        return ("%PDF-1.4\n1 0 obj << /Length 200 >>\nstream\nBT /F1 12 Tf (" + text + ") Tj ET\nendstream\nendobj\n%%EOF\n")
                .getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * One line of 28 space-separated words and 176 characters, holding contact details, section
     * headings and four sentences that end in periods; aiResumeReview asserts exactly those
     * counts.
     */
    private static final String RESUME = "Jane Roe jane@example.com +1 555 123 4567 Summary Experience Education Skills "
            + "Projects Led a team of five. Built a payment service. Designed the schema. Reduced latency by 40%.";

    @Test
    public void resumeBuilderSectionsReorderAndAtsScore() throws Exception {
        MainActivity a = startReturning();
        openCareerCard(a, R.id.careerTabJobs, R.string.prep_resume_tab);
        assertTrue(a.findViewById(R.id.resumeViewerPanel).isShown());
        tap(a.findViewById(R.id.resumeEditBtn));
        assertTrue(a.findViewById(R.id.resumeEditorPanel).isShown());
        LinearLayout form = a.findViewById(R.id.resumeFormContainer);
        TextView score = form.findViewById(R.id.atsScorePercent);
        // The score label reads like 45%, so the percent sign is stripped before parsing.
        int before = Integer.parseInt(score.getText().toString().replace("%", ""));

        // Personal details: open the section and type a name.
        ViewGroup personal = (ViewGroup) form.getChildAt(1);
        // Child 1 of the form is the personal section: tapping its header, child 0, shows its
        // body, child 2.
        tap(personal.getChildAt(0));
        assertTrue(personal.getChildAt(2).isShown());
        // Fixed child indices lead down to the name field, so a change to the section layout
        // breaks this path.
        EditText name = (EditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) personal.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        name.setText("Ada Lovelace");
        idle();
        // A name is worth 5 points on the ATS score.
        assertEquals((before + 5) + "%", score.getText().toString());
        // Each edit is saved as JSON under resume_data in the dsalgo_resume preferences.
        JSONObject saved = new JSONObject(prefs("dsalgo_resume").getString("resume_data", "{}"));
        assertEquals("Ada Lovelace", saved.getJSONObject("personal").getString("name"));

        // Reorder: Education (third) moves down below Experience.
        tap(form.getChildAt(3).findViewById(R.id.sectionReorderHandle));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item id 2 moves the section down one place.
        assertTrue(menu.getMenu().performIdentifierAction(2, 0));
        idle();
        assertEquals("Experience", text(form.getChildAt(3), R.id.sectionTitle));
        assertEquals("Education", text(form.getChildAt(4), R.id.sectionTitle));
        saved = new JSONObject(prefs("dsalgo_resume").getString("resume_data", "{}"));
        // sectionOrder index 2 matches form child 3, because the form's children run one ahead of
        // the section order.
        assertEquals("experience", saved.getJSONArray("sectionOrder").getString(2));

        // Experience: the "Led" verb chip adds a bullet to the first entry's highlights.
        ViewGroup experience = (ViewGroup) form.getChildAt(3);
        tap(experience.getChildAt(0));
        RecyclerView entries = experience.findViewById(R.id.listSectionRecycler);
        // The RecyclerView creates its view holders only on layout, so
        // findViewHolderForAdapterPosition would return null without this pass.
        layOut(a.getWindow().getDecorView());
        EditText bullets = (EditText) ((ResumeEntryViewHolder) entries.findViewHolderForAdapterPosition(0)).fieldViews.get("bullets");
        ViewGroup fields = (ViewGroup) bullets.getParent();
        // The chip row follows the bullets field; child 6 of its first child is the Led chip,
        // which appends a new bullet line.
        tap(((ViewGroup) ((ViewGroup) fields.getChildAt(fields.indexOfChild(bullets) + 1)).getChildAt(0)).getChildAt(6));
        assertTrue(bullets.getText().toString().endsWith("\n- Led "));
        saved = new JSONObject(prefs("dsalgo_resume").getString("resume_data", "{}"));
        JSONArray highlights = saved.getJSONArray("experience").getJSONObject(0).getJSONArray("bullets");
        // The saved bullet is trimmed: the field ends in '- Led ' but the stored highlight is '-
        // Led'.
        assertEquals("- Led", highlights.getString(highlights.length() - 1));

        // Drag: Education's handle, dropped below the last section; it shows again afterwards.
        View education = form.getChildAt(4);
        // A long press on the handle starts the drag and hides the section while it is dragged.
        assertTrue(education.findViewById(R.id.sectionReorderHandle).performLongClick());
        assertEquals(View.INVISIBLE, education.getVisibility());
        for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            // A Y of 1e6 lies below every section, so the drop lands after the last one; the local
            // state carries the dragged view.
            form.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setY(1e6f).setLocalState(education).build());
        }
        idle();
        assertEquals(View.VISIBLE, education.getVisibility());
        assertEquals("Education", text(form.getChildAt(form.getChildCount() - 1), R.id.sectionTitle));

        // ATS tips.
        tap(form.findViewById(R.id.atsViewBtn));
        Dialog tips = ShadowDialog.getLatestDialog();
        LinearLayout list = tips.findViewById(R.id.dialogTipsList);
        // Rows show check marks for met criteria and crosses for missing ones: the name was set
        // above, but no email was.
        assertEquals("\u2713  Full Name added", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("\u2717  Add an Email address", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    @Config(shadows = ShadowPrint.class)
    public void resumeTemplatesPreviewAndPdfPrint() throws Exception {
        MainActivity a = startReturning();
        openCareerCard(a, R.id.careerTabJobs, R.string.prep_resume_tab);
        WebView preview = (WebView) ((ViewGroup) a.findViewById(R.id.resumePreviewContainer)).getChildAt(0);
        assertEquals("https://appassets.androidplatform.net/assets/pages/resume-preview.html", shadowOf(preview).getLastLoadedUrl());
        // Robolectric loads no page, so onPageFinished is called by hand to trigger the first
        // updateResume call.
        shadowOf(preview).getWebViewClient().onPageFinished(preview, shadowOf(preview).getLastLoadedUrl());
        assertTrue(shadowOf(preview).getLastEvaluatedJavascript().startsWith("window.updateResume && window.updateResume("));
        // The template id is the last argument, and jakes-classic is the default before any
        // choice.
        assertTrue(shadowOf(preview).getLastEvaluatedJavascript().endsWith(",\"jakes-classic\")"));

        // A free template: the label, the preview and the print job follow it.
        tap(a.findViewById(R.id.resumeTemplateBtnBottom));
        ViewGroup grid = ShadowDialog.getLatestDialog().findViewById(R.id.templateGrid);
        // Grid child 1 is the free Clean template, which is sent to the page as modern-sans.
        tap(grid.getChildAt(1));
        assertEquals(a.getString(R.string.resume_template_label_format, "Clean"), text(a.findViewById(R.id.resumeViewerHeader), R.id.subHeaderTemplateBtn));
        assertTrue(shadowOf(preview).getLastEvaluatedJavascript().endsWith(",\"modern-sans\")"));
        tap(a.findViewById(R.id.resumeDownloadBtnBottom));
        assertEquals(a.getString(R.string.app_name) + " Resume", ShadowPrint.lastJob);
        // The print job is named after the app and uses A4 paper.
        assertEquals(PrintAttributes.MediaSize.ISO_A4, ShadowPrint.lastAttributes.getMediaSize());

        // A Pro template stays locked for the free user: no print job, the upgrade dialog instead.
        ShadowPrint.lastJob = null;
        tap(a.findViewById(R.id.resumeTemplateBtnBottom));
        grid = ShadowDialog.getLatestDialog().findViewById(R.id.templateGrid);
        // Grid child 10 is a Pro template.
        tap(grid.getChildAt(10));
        tap(a.findViewById(R.id.resumeDownloadBtnBottom));
        assertEquals(null, ShadowPrint.lastJob);
        assertEquals(a.getString(R.string.resume_pro_unlock_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aiScreenAndCredits() throws Exception {
        // A new free user: the period's 10 credits of at most 20, none used, no activity yet.
        MainActivity a = startReturning();
        openCareerCard(a, R.id.careerTabInterview, R.string.career_ai_tab);
        View ai = a.findViewById(R.id.aiView);
        assertTrue(ai.isShown());
        assertEquals(a.getString(R.string.ai_plan_free), text(ai, R.id.aiPlanLabel));
        assertEquals("10", text(ai, R.id.aiCreditsLeft));
        assertEquals(a.getString(R.string.ai_credits_total_format, 20), text(ai, R.id.aiCreditsTotal));
        assertEquals(a.getString(R.string.ai_credits_used_format, 0), text(ai, R.id.aiCreditsUsed));
        // 10 credits out of 20 fill the bar to 50 percent.
        assertEquals(50, ((android.widget.ProgressBar) ai.findViewById(R.id.aiCreditsBar)).getProgress());
        assertEquals(0, ((LinearLayout) ai.findViewById(R.id.aiActivityList)).getChildCount());
        assertTrue(ai.findViewById(R.id.aiUpgradeBlock).isShown());

        // The tools list: Pro badges for the free user; a code tool points to the editor.
        LinearLayout tools = ai.findViewById(R.id.aiFeatureList);
        // There are fourteen tools; child 4, Optimize, carries a Pro badge for the free user.
        assertEquals(14, tools.getChildCount());
        assertEquals("Optimize", text(tools.getChildAt(4), R.id.aiFeatureName));
        assertTrue(tools.getChildAt(4).findViewById(R.id.aiFeatureProBadge).isShown());
        // Child 1 is a code tool: outside the editor it only shows the editor hint toast.
        tap(tools.getChildAt(1));
        assertEquals(a.getString(R.string.ai_feature_editor_hint), ShadowToast.getTextOfLatestToast());

        tap(ai.findViewById(R.id.aiTabInfo));
        assertTrue(ai.findViewById(R.id.aiInfoPanel).isShown());
        // The Info tab hides the usage panel while showing its own.
        assertFalse(ai.findViewById(R.id.aiUsagePanel).isShown());
    }

    @Test
    public void aiCodeMenu() throws Exception {
        MainActivity a = startReturning();
        WebView web = openNewProject(a, 0);
        View ai = aiButtonLockedThenPaid(a);
        // Parallel arrays pair each menu item with the loading text its request shows, and the
        // menu is reopened each round.
        int[] items = {R.id.menuItemExplainCode, R.id.menuItemBugFix, R.id.menuItemOptimizeCode};
        int[] loading = {R.string.ai_loading_explain, R.string.ai_loading_bugs, R.string.ai_loading_optimize};
        for (int i = 0; i < items.length; i++) {
            assertTrue(ai.performClick());
            click(items[i]);
            sent(web, "let total = 0;", a.getString(loading[i]));
        }
        assertTrue(ai.performClick());
        click(R.id.menuItemTranslateCode);
        // Translate takes a second dialog step before the request goes out.
        click(R.id.btnTranslate);
        sent(web, "let total = 0;", a.getString(R.string.ai_loading_translate));
        assertTrue(ai.performClick());
        ((EditText) click(R.id.menuItemGenerateCode).findViewById(R.id.dialogGenerateRequest)).setText("sum of a list");
        click(R.id.btnGenerateRun);
        // Generate sends no editor text, so no script callback is answered.
        sent(web, null, a.getString(R.string.ai_loading_generate));
    }

    @Test
    public void aiDesignMenu() throws Exception {
        MainActivity a = startReturning();
        // Spinner position 2 gives a design project, whose AI menu holds the design items.
        WebView web = openNewProject(a, 2);
        View ai = aiButtonLockedThenPaid(a);
        assertTrue(ai.performClick());
        click(R.id.menuItemReviewDesign);
        sent(web, "const api = new ApiGateway();", a.getString(R.string.ai_design_loading_review));
        assertTrue(ai.performClick());
        ((EditText) click(R.id.menuItemGenerateDesign).findViewById(R.id.dialogDesignRequest)).setText("a URL shortener");
        click(R.id.btnDesignGenerate);
        sent(web, null, a.getString(R.string.ai_design_loading_generate));
    }

    @Test
    public void topicChatbot() throws Exception {
        MainActivity a = startReturning();
        openCareerCard(a, R.id.careerTabInterview, R.string.career_chatbot_tab);
        View chat = a.findViewById(R.id.chatbotView);
        assertTrue(chat.isShown());
        LinearLayout messages = chat.findViewById(R.id.chatbotContainer);
        // Messages added by the send start after the current count.
        int count = messages.getChildCount();
        ((EditText) chat.findViewById(R.id.chatbotInput)).setText("binary search");
        tap(chat.findViewById(R.id.chatbotSendBtn));
        assertEquals("binary search", ((TextView) messages.getChildAt(count)).getText().toString());
        // The reply reports 3 matching topics, and the first topic chip follows it.
        assertEquals(a.getString(R.string.chatbot_found_format, 3), ((TextView) messages.getChildAt(count + 1)).getText().toString());
        TextView chip = (TextView) messages.getChildAt(count + 2);
        String title = chip.getText().toString();
        tap(chip);
        assertTrue(a.findViewById(R.id.contentView).isShown());
        // The opened topic's header shows the chip's title.
        assertEquals(title, text(a.findViewById(R.id.contentView), R.id.webHeaderTitle));
        // Back from the topic is the chatbot, back from the chatbot the Career hub.
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(chat.isShown());
        tap(chat.findViewById(R.id.subBackBtn));
        assertTrue(a.findViewById(R.id.careerView).isShown());
    }

    @Test
    public void mockInterview() throws Exception {
        MainActivity a = startReturning();
        openCareerCard(a, R.id.careerTabInterview, R.string.career_interview_tab);
        View setup = a.findViewById(R.id.interviewSetupView);
        assertTrue(setup.isShown());
        // The senior level and coding type end up in the prompt that the question echoes below.
        tap(setup.findViewById(R.id.levelSenior));
        tap(setup.findViewById(R.id.typeCoding));
        assertTrue(setup.findViewById(R.id.levelSenior).isSelected());
        tap(setup.findViewById(R.id.resumeUploadCard));
        pickFile(a, write("cv.pdf", pdf(RESUME)));
        // The picked PDF's text is attached as the candidate resume.
        assertEquals(a.getString(R.string.interview_resume_attached), text(setup, R.id.resumeUploadStatus));
        ((EditText) setup.findViewById(R.id.jobDescriptionInput)).setText("Backend engineer, Go");
        tap(setup.findViewById(R.id.btnStartInterview));
        TextView question = setup.findViewById(R.id.interviewQuestion);
        // The question view shows the prompt, so the level, type, job description and the start of
        // the resume can all be matched in it.
        await(() -> question.getText().toString().contains("Interview a senior candidate. Interview type: coding."));
        assertTrue(question.getText().toString().contains("Backend engineer, Go\nCandidate resume:\nJane Roe"));
        // An answer goes into the interview; finishing it shows the evaluation.
        ((EditText) setup.findViewById(R.id.interviewAnswerInput)).setText("I would use a hash map.");
        tap(setup.findViewById(R.id.btnSendAnswer));
        // The sent answer shows up in the running interview text.
        await(() -> question.getText().toString().contains("I would use a hash map."));
        tap(setup.findViewById(R.id.btnFinishInterview));
        // Finishing replaces the text with the evaluation, which starts with its score.
        await(() -> question.getText().toString().startsWith("Score: "));
    }

    @Test
    public void aiResumeReview() throws Exception {
        MainActivity a = startReturning();
        openCareerCard(a, R.id.careerTabInterview, R.string.career_ai_tab);
        LinearLayout tools = a.findViewById(R.id.aiFeatureList);
        // Tool 11 is the resume review, which opens in the view with id flashcardsView.
        tap(tools.getChildAt(11));
        View review = a.findViewById(R.id.flashcardsView);
        assertTrue(review.isShown());
        tap(review.findViewById(R.id.aiReviewPasteInsteadBtn));
        ((EditText) review.findViewById(R.id.aiReviewPasteInput)).setText(RESUME);
        tap(review.findViewById(R.id.aiReviewPasteSubmitBtn));
        // The stand-in answers the JSON the review asks for: its summary counts the text, one finding a sentence.
        await(() -> review.findViewById(R.id.aiReviewResultsState).isShown());
        // These are RESUME's own counts: one line, 28 words and 176 characters.
        assertEquals("The input has 1 line(s), 28 word(s) and 176 character(s).", text(review, R.id.aiReviewResultSummary));
        LinearLayout findings = review.findViewById(R.id.aiReviewFindingsList);
        assertEquals(4, findings.getChildCount());
        // The second finding quotes RESUME's second sentence.
        assertEquals("Built a payment service.", ((TextView) ((ViewGroup) findings.getChildAt(1)).getChildAt(0)).getText().toString());
        // The fourth finding's second row starts with a check mark.
        assertTrue(((TextView) ((ViewGroup) findings.getChildAt(3)).getChildAt(1)).getText().toString().startsWith("\u2713  "));

        // The review cost its 5 credits and is listed; a month later the grant adds 10 and the used count starts again.
        openCareerCard(a, R.id.careerTabInterview, R.string.career_ai_tab);
        View ai = a.findViewById(R.id.aiView);
        // The 10 free credits minus the 5 the review cost leave 5.
        assertEquals("5", text(ai, R.id.aiCreditsLeft));
        assertEquals(a.getString(R.string.ai_credits_used_format, 5), text(ai, R.id.aiCreditsUsed));
        View entry = ((LinearLayout) ai.findViewById(R.id.aiActivityList)).getChildAt(0);
        assertEquals("AI resume review", text(entry, R.id.aiActivityName));
        assertEquals(a.getString(R.string.ai_activity_cost_format, 5), text(entry, R.id.aiActivityCost));
        // Backdates the period start by 32 days of 86,400,000 ms each, which is past the monthly
        // period.
        prefs("dsalgo_ai_credits").edit().putLong("user_period_start", System.currentTimeMillis() - 32 * 86_400_000L).commit();
        openCareerCard(a, R.id.careerTabInterview, R.string.career_ai_tab);
        // The 5 left plus the 10 granted give 15, still under the cap of 20, and the used count
        // resets to 0.
        assertEquals("15", text(ai, R.id.aiCreditsLeft));
        assertEquals(a.getString(R.string.ai_credits_used_format, 0), text(ai, R.id.aiCreditsUsed));
    }

    @Test
    public void atsCheckerFromPdfOrDocx() throws Exception {
        MainActivity a = startReturning();
        openCareerCard(a, R.id.careerTabJobs, R.string.career_ats_checker_tab);
        // The ATS checker lives in the view with id audioView.
        View ats = a.findViewById(R.id.audioView);
        assertTrue(ats.isShown());
        tap(ats.findViewById(R.id.atsUploadState));
        pickFile(a, write("resume.pdf", pdf(RESUME)));
        assertTrue(ats.findViewById(R.id.atsResultsState).isShown());
        // RESUME scores 86 and gets the length tip first, marked with a bullet.
        assertEquals(a.getString(R.string.ats_score_format, 86), text(ats, R.id.atsScoreText));
        LinearLayout tips = ats.findViewById(R.id.atsTipsList);
        assertEquals("\u2022  " + a.getString(R.string.ats_tip_length), ((TextView) tips.getChildAt(0)).getText().toString());

        // A DOCX: its tag names are hidden strings, so no text comes out and the file counts as unreadable.
        tap(ats.findViewById(R.id.atsCheckAnotherBtn));
        java.io.ByteArrayOutputStream docx = new java.io.ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(docx)) {
            // Built in memory, the zip holds only word/document.xml, with the same text inside a
            // run.
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write(("<w:document xmlns:w=\"w\"><w:body><w:p><w:r><w:t>" + RESUME + "</w:t></w:r></w:p></w:body></w:document>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        tap(ats.findViewById(R.id.atsUploadState));
        pickFile(a, write("resume.docx", docx.toByteArray()));
        // An unreadable file shows its message in place of the score.
        assertEquals(a.getString(R.string.resume_file_unreadable), text(ats, R.id.atsScoreText));
    }
}
