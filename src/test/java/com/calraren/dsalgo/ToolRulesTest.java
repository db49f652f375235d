/*
 * Tests the rules and error paths under the app's jobs: billing and Pro state with AI credit caps,
 * resume ATS scoring, simulation parameter checks, runtime pack unzipping, the Java solution
 * runner, PDF and DOCX text extraction, and daily reminders. Most tests drive MainActivity through
 * the JobSteps helpers and read results from views, shared preferences or Robolectric shadows. The
 * nested Arrays2, Trees and Lists classes are handed to SolutionRunner as the "Solution" class
 * through a class loader that returns them for that name. The @After method resets test purchases
 * and the Pro flag, so each test starts unpaid whatever the previous test set.
 */
package com.calraren.dsalgo;

import static com.calraren.dsalgo.JobSteps.*;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.notification.ReminderReceiver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppScreenController;
import unnamed.AppSettings;
import unnamed.AtsScore;
import unnamed.BillingUtils;
import unnamed.CheckItem;
import unnamed.DocxTextExtractor;
import unnamed.JavaCompilerBridge;
import unnamed.ParamValidator;
import unnamed.PdfTextExtractor;
import unnamed.PlayBillingClient;
import unnamed.ReminderScheduler;
import unnamed.ResumeData;
import unnamed.RuntimeDownloader;
import unnamed.RuntimePackServer;
import unnamed.SolutionRunner;
import unnamed.SolverPanel;
import unnamed.c91;

/** The rules and error paths under the jobs. */
@RunWith(RobolectricTestRunner.class)
public class ToolRulesTest {

    /**
     * Runs after every test, pass or fail, so paid state set by one test never reaches the next.
     */
    @After
    public void unpaid() {
        PlayBillingClient.setTestPurchases(null);
        AppSettings.getInstance().isPro = false;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a c91 from a JSON string holding a fixed purchase token and the given purchaseState,
     * with an empty second argument.
     */
    private static c91 purchase(int state) throws Exception {
        return new c91("{\"purchaseToken\":\"t1\",\"purchaseState\":" + state + "}", "");
    }

    /** Career tab, Interview, then the AI card (bound as it opens). */
    private static View openAi(MainActivity a) {
        tap(a.findViewById(R.id.nav_career));
        tap(a.findViewById(R.id.careerTabInterview));
        ViewGroup cards = a.findViewById(R.id.careerCardsContainer);
        // Taps each card whose title equals the AI tab string; the AI view is then looked up on
        // the activity, so calling this again rebinds it with the current preferences.
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (a.getString(R.string.career_ai_tab).equals(text(cards.getChildAt(i), R.id.tileTitle))) tap(cards.getChildAt(i));
        }
        return a.findViewById(R.id.aiView);
    }

    /**
     * Order matters here: starting the app with only a pending purchase rewrites the recorded flag
     * to false, so the paid cases set is_active again before reopening the AI card.
     */
    @Test
    public void proNeedsABilledRecordedPurchaseAndATrialKeepsTheFreeCreditCap() throws Exception {
        // Recorded active, but billing reports no purchase (expired): locked.
        prefs("subscription").edit().putBoolean("is_active", true).commit();
        assertFalse(BillingUtils.isPro(app()));
        // A pending purchase (state 4) is passed over as purchases are applied at start.
        PlayBillingClient.setTestPurchases(List.of(purchase(4)));
        MainActivity a = startReturning();
        // The default passed to getBoolean is true, so this passes only if the start actually
        // wrote false, not if the key is simply absent.
        assertFalse(prefs("subscription").getBoolean("is_active", true));
        assertFalse(BillingUtils.isPro(a));

        // Paid, in the free trial: the grant of 60 stops at the free cap of 20; the upgrade block stays.
        PlayBillingClient.setTestPurchases(List.of(purchase(0)));
        prefs("subscription").edit().putBoolean("is_active", true).commit();
        // A trial end one day after now puts the paid user inside the trial window.
        prefs("dsalgo_ai_credits").edit().putLong("user_trial_end", System.currentTimeMillis() + 86_400_000L).commit();
        View ai = openAi(a);
        assertEquals(a.getString(R.string.ai_plan_trial), text(ai, R.id.aiPlanLabel));
        assertEquals(a.getString(R.string.ai_credits_total_format, 20), text(ai, R.id.aiCreditsTotal));
        assertEquals("20", text(ai, R.id.aiCreditsLeft));
        assertTrue(ai.findViewById(R.id.aiUpgradeBlock).isShown());
        // Paid after the trial: 120 credits, no upgrade block.
        prefs("dsalgo_ai_credits").edit().putLong("user_trial_end", 0L).commit();
        // Reopened after setting the trial end to 0, which is in the past, so the plan is read
        // again as paid after the trial.
        ai = openAi(a);
        assertEquals(a.getString(R.string.ai_plan_pro), text(ai, R.id.aiPlanLabel));
        assertEquals(a.getString(R.string.ai_credits_total_format, 120), text(ai, R.id.aiCreditsTotal));
        assertFalse(ai.findViewById(R.id.aiUpgradeBlock).isShown());
    }

    /**
     * computeResumeScore leaves its result in ats.extra, which is cast back to AtsScore here.
     */
    private static AtsScore score(AppScreenController ats, JSONObject resume) {
        ats.computeResumeScore(new ResumeData(resume));
        return (AtsScore) ats.extra;
    }

    /**
     * Gives one character per tip in tip order, '+' for passed and '-' for failed; "++-" means
     * only the third check failed.
     */
    private static String checks(AtsScore score) {
        StringBuilder out = new StringBuilder();
        for (Object item : score.tips) out.append(((CheckItem) item).passed ? '+' : '-');
        return out.toString();
    }

    @Test
    public void resumeAtsScorePointsAndTips() throws Exception {
        AppScreenController ats = new AppScreenController(app());
        // The first resume wraps these 50 x's in spaces; the second uses substring(1), 49 x's, the
        // summary the test says earns nothing.
        String x50 = "x".repeat(50);
        JSONObject full = new JSONObject("{\"personal\":{\"name\":\"Ada\",\"email\":\"a@b.io\",\"phone\":\"1\","
                + "\"linkedin\":\"https://LinkedIn.com/in/ada\",\"github\":\"GitHub.com/ada\"},\"summary\":\" " + x50 + " \","
                + "\"experience\":[{\"bullets\":[\"- Developed a cache, latency down 40%\",\"Led 12 engineers\"]},"
                + "{\"bullets\":[\"designed billing for $2M\"]}],\"projects\":[{}],"
                + "\"skills\":{\"languages\":\"Java, Go\",\"frameworks\":\"React\",\"tools\":\"Git, Docker\"}}");
        // All pass: 35 + 10 + 10 + 15 + 15 + 10 + 10 = 105, shown as 100.
        AtsScore score = score(ats, full);
        assertEquals(100, score.score);
        assertEquals("+++++++++++++", checks(score));
        // Without projects the raw 105 loses 10 and becomes 95, under the 100 cap, so it is shown
        // as is, and only the twelfth of the thirteen checks fails.
        full.remove("projects");
        score = score(ats, full);
        assertEquals(95, score.score);
        assertEquals("+++++++++++-+", checks(score));
        // The score is also bound into the controller's holder view as a percent string.
        assertEquals("95%", text((View) ats.holder, R.id.atsScorePercent));

        // A bad link earns 5; summary of 49, one job, one metric: 0; 2 verbs, 5 skills ("a,,b" is 3) pass.
        score = score(ats, new JSONObject("{\"personal\":{\"name\":\"Ada\",\"linkedin\":\"ada\"},"
                + "\"summary\":\"" + x50.substring(1) + "\",\"experience\":[{\"bullets\":[\"- Developed api serving 10k users\","
                + "\"Wrote docs\",\"fixed 3 bugs\"]}],\"skills\":{\"languages\":\"Java, Kotlin,\",\"frameworks\":\"a,,b\"}}"));
        // This resume yields twelve checks, not thirteen; index 4 of the string below is the
        // failed LinkedIn check whose label is asserted next.
        assertEquals(35, score.score);
        assertEquals("+--+----+--+", checks(score));
        assertEquals("Use a valid LinkedIn URL (contains linkedin.com)", ((CheckItem) score.tips.get(4)).label);
    }

    /**
     * Calls the validator with required set to false, so an empty value passes whatever the
     * bounds.
     */
    private static String check(String type, String value, Double min, Double max, List<String> options) {
        return ParamValidator.validate(type, value, min, max, options, false);
    }

    @Test
    public void simulationParamValidation() {
        // Only whitespace with required set to true gives the required message; the same blank
        // value below, not required, gives "".
        assertEquals("This field is required", ParamValidator.validate("integer", "  ", null, null, null, true));
        assertEquals("", check("integer", "", 1.0, 10.0, null));
        assertEquals("Enter a number", check("integer", "ten", 1.0, 10.0, null));
        assertEquals("Enter a whole number", check("integer", "2.5", 1.0, 10.0, null));
        assertEquals("", check("number", "2.5", 1.0, 10.0, null));
        assertEquals("Must be at least 1", check("number", "0.5", 1.0, 10.0, null));
        assertEquals("Must be at most 10", check("integer", "11", 1.0, 10.0, null));
        // Surrounding spaces are accepted, and 10 sits exactly on the upper bound, so it passes.
        assertEquals("", check("integer", " 10 ", 1.0, 10.0, null));
        // Three letters pass even with a minimum of 5, so this call does not apply min to text
        // values.
        assertEquals("", check("text", "abc", 5.0, null, null));
        assertEquals("Choose one of: asc, desc", check("text", "up", null, null, List.of("asc", "desc")));
        assertEquals("", check("text", "desc ", null, null, List.of("asc", "desc")));
    }

    /**
     * Takes name and text pairs; a name ending in "/" with "" as text makes a directory entry, as
     * the pack below uses for "docs/".
     */
    private static byte[] zip(String... namesAndTexts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
                zip.write(namesAndTexts[i + 1].getBytes(UTF_8));
            }
        }
        return out.toByteArray();
    }

    @Test
    public void runtimePackUnzipRefusesEscapingEntriesAndCutZips() throws Exception {
        // Serves a python pack whose only entry name climbs out of the target folder with "../".
        RuntimePackServer server = new RuntimePackServer(
                Map.of("python", Map.of("../escape.js", "x".getBytes())), Map.of("python", "1.0.1"));
        server.useAsRuntimeBase();
        try {
            MainActivity a = startReturning();
            tap(a.findViewById(R.id.nav_progress));
            tap(a.findViewById(R.id.progressDownloadManagerTile));
            a.findViewById(R.id.btnPythonDownload).performClick();
            // Waits at most 500 rounds of 10 ms, about five seconds, idling the main looper each
            // round so the download's result can post its toast.
            for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(10);
                idle();
            }
            assertEquals("Download failed: java.io.IOException: Zip entry outside target directory: ../escape.js",
                    ShadowToast.getTextOfLatestToast());
            // After the refused entry nothing is left behind: the status stays not downloaded, no
            // file escapes, the temporary zip is gone and no installed version is recorded.
            assertEquals("Not downloaded", text(a.findViewById(R.id.challengeListView), R.id.lblPythonStatus));
            assertFalse(new File(a.getFilesDir(), "runtimes/escape.js").exists());
            assertFalse(new File(a.getCacheDir(), "temp_python.zip").exists());
            assertNull(prefs("dsalgo_runtimes").getString("installed_version_python", null));
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running for later
            // tests.
            server.stop();
        }

        // Folders of a pack are made as its entries need them; a cut-off zip fails.
        File packZip = new File(app().getCacheDir(), "pack.zip");
        File target = new File(app().getFilesDir(), "runtimes/java");
        // "lib/core/a.js" has no folder entries of its own, so unzip must create lib and lib/core
        // before writing the file.
        byte[] pack = zip("docs/", "", "lib/core/a.js", "self.a = 1;");
        Files.write(packZip.toPath(), pack);
        RuntimeDownloader.unzip(packZip, target);
        assertTrue(new File(target, "docs").isDirectory());
        assertEquals("self.a = 1;", new String(Files.readAllBytes(new File(target, "lib/core/a.js").toPath())));
        // ISO-8859-1 maps each byte to one char, so the string index equals the byte offset; the
        // first "a.js" is the name in the local header, and +6 keeps the name plus two bytes of
        // its data, cutting the entry mid-way.
        Files.write(packZip.toPath(), Arrays.copyOf(pack, new String(pack, ISO_8859_1).indexOf("a.js") + 6));
        assertThrows(IOException.class, () -> RuntimeDownloader.unzip(packZip, new File(app().getFilesDir(), "cut")));
    }

    /**
     * Node types taken and returned by the Solution classes below.
     */
    public static class TreeNode { int val; TreeNode left, right; }

    public static class ListNode { int val; ListNode next; }

    /**
     * Two add overloads; the runner picks the one whose parameter count matches the input keys, so
     * {nums,k} calls add(nums, k): [1,2] plus 3 gives [4,5] and passes, [1] plus 1 gives [2]
     * against [3] and fails.
     */
    public static class Arrays2 {
        public int[] add(int[] nums) { return nums; }

        public int[] add(int[] nums, int k) {
            int[] out = nums.clone();
            for (int i = 0; i < out.length; i++) out[i] += k;
            return out;
        }
    }

    public static class Trees {
        /**
         * Keeps the old left child in a local before overwriting it; the input [1,null,2,3] puts 3
         * under 2 as its left child, and mirroring gives level order [1,2,null,null,3].
         */
        public TreeNode mirror(TreeNode node) {
            if (node != null) {
                TreeNode left = node.left;
                node.left = mirror(node.right);
                node.right = mirror(left);
            }
            return node;
        }
    }

    public static class Lists {
        public int[] walk(ListNode node) {
            // Reads exactly five values along next, which works on a short list only when the
            // cycle repeats it: [3,2,0] with pos 1 gives 3, 2, 0, 2, 0.
            int[] out = new int[5];
            for (int i = 0; i < 5; i++, node = node.next) out[i] = node.val;
            return out;
        }

        /**
         * Returns the head unchanged; with pos 0 the list loops back to 3, and the runner stops at
         * the repeat, giving [3,2,0].
         */
        public ListNode same(ListNode node) { return node; }
    }

    /** runSolution; the class stands for the compiled Solution (the dex loader asks its parent first). */
    private static JSONArray run(Class<?> solution, String problem) throws Exception {
        // Returns the given class for the name "Solution" and delegates every other name to the
        // application's class loader.
        ClassLoader loader = new ClassLoader(app().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                return "Solution".equals(name) ? solution : super.loadClass(name, resolve);
            }
        };
        // Lets runSolution find that loader through the context it receives.
        Context context = new ContextWrapper(app()) {
            @Override
            public ClassLoader getClassLoader() {
                return loader;
            }
        };
        return new JSONArray(SolutionRunner.runSolution(context, app().getCacheDir(), problem));
    }

    private static boolean passed(JSONArray results, int i) throws Exception {
        return results.getJSONObject(i).getBoolean("passed");
    }

    /**
     * The first argument is an unclosed object fragment; cases("{\"methodName\":\"add\"",
     * "{\"k\":1}", "[2]") gives
     * {"methodName":"add","testCases":[{"input":{"k":1},"expected":[2]}]}.
     */
    private static String cases(String types, String... inputsAndExpected) {
        StringBuilder out = new StringBuilder(types + ",\"testCases\":[");
        for (int i = 0; i < inputsAndExpected.length; i += 2) {
            out.append(i > 0 ? "," : "").append("{\"input\":").append(inputsAndExpected[i])
                    .append(",\"expected\":").append(inputsAndExpected[i + 1]).append('}');
        }
        return out.append("]}").toString();
    }

    @Test
    public void javaRunnerBuildsArgumentsAndResults() throws Exception {
        // The overload with as many parameters as input keys; arrays compare as JSON.
        JSONArray results = run(Arrays2.class, cases("{\"methodName\":\"add\"",
                "{\"nums\":[1,2],\"k\":3}", "[4,5]", "{\"nums\":[1],\"k\":1}", "[3]"));
        assertTrue(passed(results, 0));
        assertEquals("[4,5]", results.getJSONObject(0).getJSONArray("output").toString());
        assertFalse(passed(results, 1));
        // Level-order trees: a null slot gets no children; trailing nulls are trimmed.
        results = run(Trees.class, cases("{\"methodName\":\"mirror\",\"inputTypes\":{\"root\":\"tree\"},\"returnType\":\"tree\"",
                "{\"root\":[1,null,2,3]}", "[1,2,null,null,3]"));
        assertTrue(passed(results, 0));
        // A cycle position closes the list, takes no parameter; a cyclic result stops at the repeat.
        String cycle = "\"inputTypes\":{\"head\":\"list-cycle\",\"pos\":\"cycle-pos\"}";
        results = run(Lists.class, cases("{\"methodName\":\"walk\"," + cycle, "{\"head\":[3,2,0],\"pos\":1}", "[3,2,0,2,0]"));
        assertTrue(passed(results, 0));
        results = run(Lists.class, cases("{\"methodName\":\"same\",\"returnType\":\"list\"," + cycle,
                "{\"head\":[3,2,0],\"pos\":0}", "[3,2,0]"));
        assertTrue(passed(results, 0));

        // Node classes go before the code once each, in order; other types add none.
        String code = SolutionRunner.prependNodeClasses("class Solution {}",
                "{\"inputTypes\":{\"a\":\"tree\",\"b\":\"list-cycle\",\"c\":\"tree\"},\"returnType\":\"dll\"}");
        // Two pieces after the split means exactly one TreeNode class, although two inputs are
        // trees.
        assertEquals(2, code.split("class TreeNode \\{").length);
        assertTrue(code.indexOf("class ListNode {") < code.indexOf("class DoublyListNode {"));
        assertFalse(code.contains("class Node {"));
        // The prepended classes end with "}\n", directly followed by the user's code.
        assertTrue(code.endsWith("}\nclass Solution {}"));
        assertEquals("class Solution {}", SolutionRunner.prependNodeClasses("class Solution {}", "{\"inputTypes\":{\"n\":\"int\"}}"));

        // No compiler files: one failed result; the JVM properties come back.
        String version = System.getProperty("java.version");
        String home = System.getProperty("java.home");
        // The activity is built but not taken through its lifecycle; the panel gets null for its
        // other two arguments.
        JavaCompilerBridge bridge = new JavaCompilerBridge(new SolverPanel(Robolectric.buildActivity(MainActivity.class).get(), null, null));
        JSONObject failed = new JSONArray(bridge.runJavaNative("class Solution {}", "{}")).getJSONObject(0);
        assertFalse(failed.getBoolean("passed"));
        assertEquals("Java compiler files not found. Please download them in the Compiler Manager.", failed.getString("error"));
        assertEquals(version, System.getProperty("java.version"));
        assertEquals(home, System.getProperty("java.home"));
    }

    @Test
    public void pdfAndDocxTextExtraction() throws Exception {
        // Deflates a content stream with a literal string, escaped parentheses and a TJ array
        // whose number between pieces adds no text; 256 bytes hold this short output, and deflate
        // returns how many were used.
        Deflater deflater = new Deflater();
        deflater.setInput("BT (Hello \\(World\\)) Tj [(Ab) -20 (cd)] TJ ET".getBytes(ISO_8859_1));
        deflater.finish();
        byte[] packed = new byte[256];
        int size = deflater.deflate(packed);
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write("%PDF-1.4\n1 0 obj << /Filter /FlateDecode >>\nstream\n".getBytes(ISO_8859_1));
        pdf.write(packed, 0, size);
        // The second stream is stored plain and starts after \r\n; its octal escapes \351 and \134
        // come out as é and a backslash in the expected text.
        pdf.write("\nendstream\nendobj\n2 0 obj << >>\nstream\r\nBT (caf\\351 \\134 ok) Tj ET\nendstream\n%%EOF\n"
                .getBytes(ISO_8859_1));
        // Deflated and plain streams, escapes, TJ arrays, octal codes; a line a stream.
        assertEquals("Hello (World) Abcd \ncaf\u00e9 \\ ok", PdfTextExtractor.extractText(new ByteArrayInputStream(pdf.toByteArray())));

        // DOCX cut off mid-way: what was gathered (nothing: its tag names are hidden), no error.
        assertEquals("", DocxTextExtractor.extractDocxText(new ByteArrayInputStream(
                zip("word/document.xml", "<w:document><w:body><w:p><w:r><w:t>Ada"))));
    }

    /**
     * Turns the next alarm's trigger time in milliseconds into a local date and time for
     * comparison.
     */
    private static LocalDateTime next(ShadowAlarmManager alarms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(alarms.peekNextScheduledAlarm().getTriggerAtMs()), ZoneId.systemDefault());
    }

    @Test
    public void reminderTodayOrTomorrowCancelAndReceiverRules() {
        LocalDate today = LocalDate.now();
        // Truncated to whole minutes so it equals an alarm set from its hour and minute alone.
        LocalDateTime ahead = LocalDateTime.now().plusMinutes(2).truncatedTo(ChronoUnit.MINUTES);
        ShadowAlarmManager alarms = shadowOf(app().getSystemService(AlarmManager.class));
        // Midnight has already passed today, so the alarm goes to midnight tomorrow.
        ReminderScheduler.scheduleDaily(app(), 0, 0, false); // passed already: tomorrow
        assertEquals(today.plusDays(1).atTime(0, 0), next(alarms));
        ReminderScheduler.scheduleDaily(app(), ahead.getHour(), ahead.getMinute(), false); // still ahead, replacing the last one
        assertEquals(ahead, next(alarms));
        // Two schedule calls leave one alarm, so the second replaced the first.
        assertEquals(1, alarms.getScheduledAlarms().size());
        // With the last argument true the alarm moves to tomorrow even though the time is still
        // ahead today.
        ReminderScheduler.scheduleDaily(app(), ahead.getHour(), ahead.getMinute(), true);
        assertEquals(today.plusDays(1).atTime(ahead.toLocalTime()), next(alarms));
        ReminderScheduler.cancel(app());
        assertNull(alarms.peekNextScheduledAlarm());

        // Disabled: nothing shown or rescheduled. Enabled, no saved time: 20:00 the next day.
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        // reminder_enabled is not set yet, so the receiver posts no notification and schedules
        // nothing.
        new ReminderReceiver().onReceive(app(), new Intent());
        assertEquals(0, shadowOf(notifications).size());
        assertNull(alarms.peekNextScheduledAlarm());
        prefs("dsalgo_settings").edit().putBoolean("reminder_enabled", true).commit();
        new ReminderReceiver().onReceive(app(), new Intent());
        assertEquals(1, shadowOf(notifications).size());
        // With reminders on and no saved time, the receiver reschedules for 20:00 on the next day.
        assertEquals(today.plusDays(1).atTime(20, 0), next(alarms));
    }
}
