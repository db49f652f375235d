/*
 * Runs a coding-problem screen with four tabs (description, editor, results, solution). It fills
 * Android views from problem JSON and per-key metadata, and drives a WebView-hosted editor by
 * passing JavaScript strings to editorBridge.evaluate. Callers must fill the public view fields
 * and problemJson, problemMeta and currentProblemKey before calling bindHeader, bindProblem and
 * setTab. setTab dereferences descriptionPanel, editorPanel, descriptionTab, editorTab and both
 * description/editor indicators without null checks. The solution is fetched lazily through
 * ensureSolutionFetched, and the page reports back via SolverBridge.onSolutionReady. The chosen
 * language is saved in the "dsalgo_settings" preferences and decides which starter snippet the
 * editor receives.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.calraren.algorithms.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SolverPanel {
    public final AppContext context;
    public final View rootView;
    public final SolverCallbacks callbacks;
    public final ProgressRepository progressTracker;
    /**
     * Methods here check webView for null and then call editorBridge, so a non-null webView is
     * taken to mean editorBridge is also usable.
     */
    public WebView webView;
    public WebController editorBridge;

    /**
     * The problem being solved; read for its "snippets" object and for "visualizationId" or "id"
     * when fetching a solution.
     */
    public JSONObject problemJson;
    /**
     * Maps each problem key to a metadata object; "name", "difficulty", "icon", "iconBgStart" and
     * "iconBgEnd" are read from it.
     */
    public JSONObject problemMeta;
    public String currentProblemKey;
    /**
     * Editor language; setLanguage updates it and saves it, and pushSnippetToEditor reads it to
     * choose a snippet.
     */
    public String language = "javascript";
    /**
     * Set by pushSnippetToEditor from the pushed snippet; null when the language pattern finds no
     * function.
     */
    public String functionName = null;
    public JSONObject categoryNames;
    public View descriptionPanel, editorPanel, resultsPanel, solutionStatusPanel;
    public View solutionStatusProgress, solutionStatusIcon;
    public View descriptionIndicator, editorIndicator, solutionIndicator, solutionIndicator2;
    public View descriptionTabButton, editorTabButton, resultsTabButton, solutionTabButton;
    public TextView descriptionTab, editorTab, resultsTab, solutionTab;
    public View editorPlaceholder, spinnerContainer;
    public ProgressBar loadingBar;
    public View playButtonIcon;
    public LinearLayout resultsContainer, testCasesContainer;
    public View resultsSummaryView;
    public TextView resultsSummaryText;
    public View descriptionContent;
    public ScrollView descriptionScroll;

    public View solutionLoadingView;
    public TextView solutionTitleView, solutionDescView;
    public View languageSelector;
    public TextView languageLabel;
    public CheckBox bookmarkCheckBox;

    /**
     * Fallback search order for showSolution when defaultLanguage has no code.
     */
    public static final String[] LANGUAGES = {"java", "python", "cpp", "javascript"};
    /**
     * Preferred solution language, separate from the editor's language; it also picks which
     * language tab is highlighted.
     */
    public String defaultLanguage = "java";

    public View javascriptTabButton, pythonTabButton, javaTabButton, cppTabButton;
    public TextView javascriptTabLabel, pythonTabLabel, javaTabLabel, cppTabLabel;
    public View javascriptCheckIcon, pythonCheckIcon, javaCheckIcon, cppCheckIcon;

    public JSONObject solutionsJson;
    /**
     * Last tab given to setTab, narrowed to a byte; showSolutionMessage compares it with 3 before
     * swapping panels.
     */
    public byte selectedTab = 0;
    /**
     * Once true, ensureSolutionFetched returns at once, so the fetch script is sent at most once
     * while it stays set.
     */
    public boolean solutionRequested = false;
    /**
     * Set when the solution tab is opened before the editor is ready, so the deferred fetch can be
     * recognised later.
     */
    public boolean solutionLoadPending = false;
    public boolean editorReady = false;

    /**
     * Maps a visualization id to the relative path handed to fetchVisualizationSolution; while
     * null, every problem is treated as having no solution.
     */
    public JSONObject visualizationPaths;

    public SolverPanel(AppContext context, View rootView, SolverCallbacks callbacks) {
        this.context = context;
        this.rootView = rootView;
        this.callbacks = callbacks;
        this.progressTracker = new ProgressRepository(context);
    }

    /**
     * Uses the metadata "name" when problemMeta and currentProblemKey are both set; an empty or
     * missing name falls back to the key itself. A null key gives "". For example, key "two-sum"
     * with no metadata entry returns "two-sum".
     */
    public final String getProblemName() {
        String name = "";
        if (problemMeta != null && currentProblemKey != null) {
            JSONObject meta = problemMeta.optJSONObject(currentProblemKey);
            if (meta != null) name = meta.optString("name", "");
        }
        if (name.isEmpty() && currentProblemKey != null) name = currentProblemKey;
        return name;
    }

    /**
     * Finds the first function name in a snippet with a per-language regex. Python matches "def
     * name(" and JavaScript only matches "var name = function". Every other language uses the
     * "public ... name(" pattern. Returns null on null, empty or unmatched code.
     */
    public static String extractFunctionName(String code, String lang) {
        if (code == null || code.isEmpty()) return null;
        Pattern p;
        if ("python".equals(lang)) {
            p = Pattern.compile("def\\s+([a-zA-Z_][a-zA-Z0-9_]*)\\s*\\(");
        } else if ("javascript".equals(lang)) {
            p = Pattern.compile("var\\s+([a-zA-Z_$][a-zA-Z0-9_$]*)\\s*=\\s*function");
        } else {
            // The lazy type part cannot cross "{", so "public class Solution {" fails here. In
            // "public class Solution { public int[] twoSum(int[] a)" the search moves on to the
            // second "public" and captures "twoSum".
            p = Pattern.compile("public\\s+[\\w<>\\[\\],\\s&*]+?\\s([a-zA-Z_][a-zA-Z0-9_]*)\\s*\\(");
        }
        Matcher m = p.matcher(code);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Turns JSON values into display text: null becomes "null", strings are wrapped in double
     * quotes, and arrays are rendered recursively with ", " separators. Anything else uses
     * toString. Example: [1,"a",[2]] becomes [1, "a", [2]].
     */
    public static String formatValue(Object value) {
        if (value == null) return "null";
        if (value instanceof JSONArray) {
            JSONArray arr = (JSONArray) value;
            StringBuilder sb = new StringBuilder("[");
            for (int i = 0; i < arr.length(); i++) {
                // The separator is appended before the item is read, so an item whose get throws
                // leaves a bare ", " behind.
                if (i > 0) sb.append(", ");
                try {
                    Object item = arr.get(i);
                    if (item instanceof String) sb.append("\"").append(item).append("\"");
                    else sb.append(formatValue(item));
                } catch (Exception e) { e.printStackTrace(); }
            }
            return sb.append("]").toString();
        }
        if (value instanceof String) return "\"" + value + "\"";
        return value.toString();
    }

    /**
     * Appends one monospace TextView per test result to resultsContainer: a pass/fail mark, the
     * case number exactly as passed in, the output and the expected value. The text is green when
     * passed and red otherwise.
     */
    public final void addTestResult(int index, JSONObject resultObj, boolean passed) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, DimenUtil.dpToPx(context, 12));
        tv.setLayoutParams(lp);
        tv.setTextSize(13);
        tv.setLineSpacing(0, 1.3f);
        Typeface mono = null;
        // A failed font load leaves mono null, and the view falls back to the platform monospace
        // face.
        try { mono = FontLoader.load(context, R.font.jetbrains_mono); } catch (Exception ignored) {}
        if (mono != null) tv.setTypeface(mono);
        else tv.setTypeface(Typeface.MONOSPACE);

        String mark = passed ? "\u2705" : "\u274c";
        Object actualObj = resultObj.opt("output");
        Object expectedObj = resultObj.opt("expected");
        String actual = formatValue(actualObj);
        String expected = formatValue(expectedObj);
        // isNull is true for a missing key as well as JSON null, so error is null unless an actual
        // value is present.
        String error = resultObj.isNull("error") ? null : resultObj.optString("error", null);
        // A missing timing shows as 0 ms on a passed case.
        long timeMs = resultObj.optLong("timeMs", 0);

        StringBuilder sb = new StringBuilder();
        sb.append(mark).append("  Case ").append(index);
        if (passed) StringUtils.appendTimed(sb, " - Passed (", timeMs, " ms)");
        else sb.append(" - Failed");
        // A non-empty error (other than the literal text "null") replaces the actual output on the
        // "Your Output" line.
        if (error != null && !error.isEmpty() && !error.equals("null")) {
            sb.append("\n   Your Output: ").append(error);
        } else {
            sb.append("\n   Your Output: ").append(actual);
        }
        sb.append("\n   Expected:    ").append(expected);

        tv.setText(sb.toString());
        tv.setTextColor(passed ? 0xFF4ADE80 : 0xFFF87171);
        resultsContainer.addView(tv);
    }

    /**
     * The parameters shadow getProblemName() and the currentProblemKey field; the metadata lookup
     * uses the argument key, not the field.
     */
    public final void bindHeader(String getProblemName, String currentProblemKey) {
        View backBtn = rootView.findViewById(R.id.subBackBtn);
        if (backBtn != null) backBtn.setOnClickListener(new ActionClickListener2(this, (byte) 0));
        TextView title = rootView.findViewById(R.id.subHeaderTitle);
        if (title != null) title.setText(getProblemName);
        TextView icon = rootView.findViewById(R.id.subHeaderIcon);
        if (icon != null) {
            icon.setVisibility(View.VISIBLE);
            String iconText = "💻";
            // Default emoji and orange gradient apply when the key is empty or has no metadata
            // entry.
            int bgStart = 0xFFF97316, bgEnd = 0xFFEA580C;
            if (currentProblemKey != null && !currentProblemKey.isEmpty()) {
                JSONObject catMeta = problemMeta != null ? problemMeta.optJSONObject(currentProblemKey) : null;
                if (catMeta != null) {
                    iconText = catMeta.optString("icon", "💻");
                    String s = catMeta.optString("iconBgStart", ""), e = catMeta.optString("iconBgEnd", "");
                    // An unparsable colour string throws inside parseColor and is ignored, keeping
                    // that end of the default gradient.
                    if (!s.isEmpty()) try { bgStart = Color.parseColor(s); } catch (Exception ignored) {}
                    if (!e.isEmpty()) try { bgEnd = Color.parseColor(e); } catch (Exception ignored) {}
                }
            }
            icon.setText(iconText);
            icon.setBackground(DimenUtil.gradient(11f, bgStart, bgEnd));
        }
        View iconImg = rootView.findViewById(R.id.subHeaderIconImg);
        // This screen uses only the text icon, and the image icon, search and reset buttons are
        // hidden.
        if (iconImg != null) iconImg.setVisibility(View.GONE);
        View search = rootView.findViewById(R.id.subSearchBtn);
        if (search != null) search.setVisibility(View.GONE);
        View reset = rootView.findViewById(R.id.subHeaderResetBtn);
        if (reset != null) reset.setVisibility(View.GONE);
    }

    // Tabs: 0 = description, 1 = editor, 2 = results, 3 = solution
    public final void setTab(int tabIndex) {
        selectedTab = (byte) tabIndex;
        descriptionPanel.setVisibility(tabIndex == 0 ? View.VISIBLE : View.GONE);
        if (resultsPanel != null) resultsPanel.setVisibility(tabIndex == 2 ? View.VISIBLE : View.GONE);
        // The solution shares the editor panel, so on tab 3 that panel only appears once
        // solutionsJson is loaded; until then the status panel shows instead.
        boolean solutionTabOk = tabIndex == 3 && solutionsJson != null;
        editorPanel.setVisibility((tabIndex == 1) || solutionTabOk ? View.VISIBLE : View.GONE);
        if (solutionStatusPanel != null) solutionStatusPanel.setVisibility(tabIndex == 3 && !solutionTabOk ? View.VISIBLE : View.GONE);
        boolean solutionVis = tabIndex == 3;
        // The page is told on every tab change whether the solution view is active; the guard
        // skips the call if the page lacks setSolutionVisible.
        if (webView != null) { editorBridge.evaluate("window.setSolutionVisible && window.setSolutionVisible(" + solutionVis + ");"); }
        // Entering the solution tab is what starts the lazy fetch.
        if (tabIndex == 3) ensureSolutionFetched();
        descriptionTab.setTextColor(tabIndex == 0 ? 0xFF38BDF8 : 0xFF8DA0BB);
        editorTab.setTextColor(tabIndex == 1 ? 0xFF38BDF8 : 0xFF8DA0BB);
        if (resultsTab != null) resultsTab.setTextColor(tabIndex == 2 ? 0xFF38BDF8 : 0xFF8DA0BB);
        if (solutionTab != null) solutionTab.setTextColor(tabIndex == 3 ? 0xFF38BDF8 : 0xFF8DA0BB);
        descriptionIndicator.setVisibility(tabIndex == 0 ? View.VISIBLE : View.INVISIBLE);
        editorIndicator.setVisibility(tabIndex == 1 ? View.VISIBLE : View.INVISIBLE);
        if (solutionIndicator2 != null) solutionIndicator2.setVisibility(tabIndex == 2 ? View.VISIBLE : View.INVISIBLE);
        if (solutionIndicator != null) solutionIndicator.setVisibility(tabIndex == 3 ? View.VISIBLE : View.INVISIBLE);
        // The play icon shows only on the editor tab. Loading is inferred from spinnerContainer
        // being visible, which setLoading controls.
        if (playButtonIcon != null) { boolean showPlay = (tabIndex == 1); playButtonIcon.setVisibility(showPlay ? View.VISIBLE : View.GONE); if (showPlay) { boolean isLoading = spinnerContainer != null && spinnerContainer.getVisibility() == View.VISIBLE; updatePlayIcon(isLoading); } }
        if (loadingBar != null && tabIndex != 1) { loadingBar.setVisibility(View.GONE); }
        // The placeholder shows only on the editor tab when no load is in progress.
        if (editorPlaceholder != null) { boolean isLoading = spinnerContainer != null && spinnerContainer.getVisibility() == View.VISIBLE; editorPlaceholder.setVisibility(tabIndex == 1 && !isLoading ? View.VISIBLE : View.GONE); }
        if (solutionLoadingView != null) solutionLoadingView.setVisibility(solutionTabOk ? View.VISIBLE : View.GONE);
        // When there is no languageSelector view, the label alone is shown or hidden in its place,
        // and it is refreshed with the current language's display name.
        if (languageSelector != null) { if (tabIndex == 1) { languageSelector.setVisibility(View.VISIBLE); if (languageLabel != null) languageLabel.setText(LanguageNames.displayName(language)); } else { languageSelector.setVisibility(View.GONE); } } else if (languageLabel != null) { if (tabIndex == 1) { languageLabel.setVisibility(View.VISIBLE); languageLabel.setText(LanguageNames.displayName(language)); } else { languageLabel.setVisibility(View.GONE); } }
    }

    /**
     * Shows the clear icon while a run is loading and the play icon otherwise; views that are not
     * ImageViews are left alone.
     */
    public final void updatePlayIcon(boolean isLoading) {
        if (playButtonIcon instanceof ImageView) { ((ImageView) playButtonIcon).setImageResource(isLoading ? R.drawable.ic_clear_dark : R.drawable.ic_play_dark); }
    }

    /**
     * Sends the solution fetch to the page at most once. While the editor is not ready it only
     * shows the loading message and sets solutionLoadPending, without setting solutionRequested,
     * so a later call can retry.
     */
    public final void ensureSolutionFetched() {
        if (solutionRequested || webView == null) return;
        if (!editorReady) {
            solutionLoadPending = true;
            showSolutionMessage(context.getString(R.string.solver_solution_loading_title), "");
            return;
        }
        // The flag is set before the availability checks, so a problem with no visualization path
        // is not looked up again.
        solutionRequested = true;
        // "visualizationId" wins; "id" is used only when it is absent.
        String vizId = problemJson == null ? "" : problemJson.optString("visualizationId", problemJson.optString("id", ""));
        String relPath = vizId.isEmpty() || visualizationPaths == null ? null
                : visualizationPaths.optString(vizId, null);
        Log.d("SolutionTab", "ensureSolutionFetched: visualizationId=" + vizId + " relativePath=" + relPath + " visualizationPathsLoaded=" + (visualizationPaths != null ? visualizationPaths.length() : -1));
        // An empty id or a path missing from visualizationPaths ends with the "unavailable"
        // message and no script.
        if (vizId.isEmpty() || relPath == null) {
            showSolutionMessage(context.getString(R.string.solver_solution_unavailable_title), context.getString(R.string.solver_solution_unavailable_desc));
            return;
        }
        showSolutionMessage(context.getString(R.string.solver_solution_loading_title), "");
        // Each branch of the script (missing function, rejected promise, thrown error) reports
        // "null" to SolverBridge.onSolutionReady, and success reports the snippets as a JSON
        // string. JSONObject.quote turns the id and path into quoted string literals inside the
        // script.
        String js = "try{if(typeof window.fetchVisualizationSolution!=='function'){"
                + "if(typeof SolverBridge!=='undefined') SolverBridge.onSolutionReady('null');"
                + "}else{window.fetchVisualizationSolution(" + JSONObject.quote(vizId) + "," + JSONObject.quote(relPath) + ")"
                + ".then(function(snippets){if(typeof SolverBridge!=='undefined') SolverBridge.onSolutionReady(JSON.stringify(snippets));})"
                + ".catch(function(){if(typeof SolverBridge!=='undefined') SolverBridge.onSolutionReady('null');});}"
                + "}catch(e){if(typeof SolverBridge!=='undefined') SolverBridge.onSolutionReady('null');}";
        editorBridge.evaluate(js);
    }

    /**
     * Does nothing until solutionsJson exists. If defaultLanguage has no code, LANGUAGES is
     * scanned in order and the first non-empty entry is used. For example, with defaultLanguage
     * "java" empty and "python" filled, Python code is sent. With nothing found, the "unavailable"
     * message is shown.
     */
    public final void showSolution() {
        if (solutionsJson == null) return;
        String code = solutionsJson.optString(defaultLanguage, "");
        String solLang = defaultLanguage;
        if (code.isEmpty()) { for (int i = 0; i < LANGUAGES.length; i++) { String l = LANGUAGES[i]; code = solutionsJson.optString(l, ""); if (!code.isEmpty()) { solLang = l; break; } } }
        if (code.isEmpty()) { showSolutionMessage(context.getString(R.string.solver_solution_unavailable_title), context.getString(R.string.solver_solution_unavailable_desc)); } else { selectAllTabStyles(); if (webView != null) { editorBridge.evaluate("window.setSolutionCode && window.setSolutionCode(" + JSONObject.quote(code) + "," + JSONObject.quote(solLang) + ");"); } }
    }

    /**
     * Refreshes all four language tabs so exactly the one matching defaultLanguage is highlighted
     * and shows its check icon.
     */
    public final void selectAllTabStyles() {
        updateTabStyle(javascriptTabLabel, javascriptCheckIcon, "javascript");
        updateTabStyle(pythonTabLabel, pythonCheckIcon, "python");
        updateTabStyle(javaTabLabel, javaCheckIcon, "java");
        updateTabStyle(cppTabLabel, cppCheckIcon, "cpp");
    }

    /**
     * Selected tabs get blue text and a visible check; the rest get grey text and an INVISIBLE
     * check, which keeps its layout space.
     */
    public final void updateTabStyle(TextView tabLabel, View checkIcon, String lang) {
        boolean isSelected = lang.equals(defaultLanguage);
        if (tabLabel != null) tabLabel.setTextColor(isSelected ? 0xFF38BDF8 : 0xFF8DA0BB);
        if (checkIcon != null) checkIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The field is assigned first because pushSnippetToEditor reads language to pick the snippet.
     * The choice is saved under "editor_language" in "dsalgo_settings", and a toast names the new
     * language.
     */
    public final void setLanguage(String lang) {
        language = lang;
        context.getSharedPreferences("dsalgo_settings", 0).edit().putString("editor_language", lang).apply();
        if (webView != null) { editorBridge.setLanguage(lang); }
        if (languageLabel != null) languageLabel.setText(LanguageNames.displayName(lang));
        pushSnippetToEditor();
        ToastUtil.show(context, context.getString(R.string.switched_to_language, LanguageNames.displayName(lang)), Toast.LENGTH_SHORT);
    }

    /**
     * Sends the snippet for the current language to the editor, falling back to the JavaScript
     * snippet when that one is missing or empty. A missing "snippets" object throws inside the try
     * and is only logged, leaving the editor and functionName unchanged.
     */
    public final void pushSnippetToEditor() {
        if (problemJson == null || webView == null) return;
        try {
            JSONObject snippets = problemJson.getJSONObject("snippets");
            String code = snippets.optString(language, "");
            if (code.isEmpty()) code = snippets.optString("javascript", "");
            // The name is extracted with the current language's pattern even when the JavaScript
            // fallback code was chosen.
            functionName = extractFunctionName(code, language);
            editorBridge.evaluate("if(typeof window.setCode==='function') window.setCode(" + JSONObject.quote(code) + ");");
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * A missing view is skipped silently, so ids absent from a layout do not fail.
     */
    public final void setClickAction(int viewId, Runnable action) {
        View view = rootView.findViewById(viewId);
        if (view != null) view.setOnClickListener(new ActionClickListener(this, action, (byte) 11));
    }

    /**
     * Pushes theme, font size and line wrap to both the main and solution editors. Both read the
     * same preference keys with defaults "dracula", 14 and false, so the two editors always share
     * settings. Each call is guarded by a typeof check in case the page lacks the function.
     */
    public final void applyEditorSettings2() {
        if (webView == null) return;
        SharedPreferences prefs = context.getSharedPreferences("dsalgo_settings", 0);
        String theme = prefs.getString("editor_theme", "dracula");
        int fontSize = prefs.getInt("editor_font_size", 14);
        boolean lineWrap = prefs.getBoolean("editor_line_wrap", false);
        editorBridge.evaluate("if(typeof applyEditorSettings==='function'){applyEditorSettings(" + JSONObject.quote(theme) + "," + fontSize + "," + lineWrap + ");}");
        String solutionTheme = prefs.getString("editor_theme", "dracula");
        int solutionFontSize = prefs.getInt("editor_font_size", 14);
        boolean solutionLineWrap = prefs.getBoolean("editor_line_wrap", false);
        editorBridge.evaluate("if(typeof window.applySolutionEditorSettings==='function'){window.applySolutionEditorSettings(" + JSONObject.quote(solutionTheme) + "," + solutionFontSize + "," + solutionLineWrap + ");}");
    }

    /**
     * Fills the description tab. Title and difficulty come from metadata via currentProblemKey,
     * and the category badge and description come from the given json. It then rebuilds the
     * test-case list and syncs the completion checkbox. Throws JSONException when "description" is
     * missing or a test case is not an object.
     */
    public final void bindProblem(JSONObject json) throws JSONException {
        TextView title = rootView.findViewById(R.id.solveTitle);
        TextView difficulty = rootView.findViewById(R.id.solveDifficulty);
        TextView categoryBadge = rootView.findViewById(R.id.solveCategory);
        TextView description = rootView.findViewById(R.id.solveDescription);

        String problemName = getProblemName();
        JSONObject meta = problemMeta != null ? problemMeta.optJSONObject(currentProblemKey) : null;
        String diff = meta != null ? meta.optString("difficulty", "") : "";
        if (title != null) title.setText(problemName);
        // When TitleFormatter returns null, the badge shows the ProblemTitle fallback.
        if (categoryBadge != null) { ProblemTitle problemTitle = new ProblemTitle(json); String t = TitleFormatter.format(problemTitle, categoryNames); categoryBadge.setText(t != null ? t : problemTitle.fallback); }
        if (description != null) description.setText(json.getString("description"));
        // Difficulty colour is only set for a non-empty difficulty, so an empty one keeps the
        // layout's colour.
        if (difficulty != null) { difficulty.setText(diff); if (!diff.isEmpty()) difficulty.setTextColor(LanguageColors.languageColor(diff)); }

        if (testCasesContainer != null) {
            // Cleared first so rebinding another problem does not stack old cases; case numbers
            // start at 1.
            testCasesContainer.removeAllViews();
            JSONArray cases = json.optJSONArray("testCases");
            if (cases != null) {
                for (int i = 0; i < cases.length(); i++) {
                    JSONObject tc = cases.getJSONObject(i);
                    LinearLayout caseLayout = new LinearLayout(context);
                    caseLayout.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, DimenUtil.dpToPx(context, 16));
                    caseLayout.setLayoutParams(layoutParams);
                    TextView ti = new TextView(context);
                    ti.setText("Case " + (i + 1));
                    ti.setTextColor(0xFFE8EEF9); ti.setTextSize(14); ti.setTypeface(Typeface.DEFAULT_BOLD);
                    LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    titleParams.setMargins(0, 0, 0, DimenUtil.dpToPx(context, 8));
                    ti.setLayoutParams(titleParams);
                    caseLayout.addView(ti);
                    Typeface mono = null;
                    try { mono = FontLoader.load(context, R.font.jetbrains_mono); } catch (Exception ignored) {}
                    String inputHeader = context.getString(R.string.label_input);
                    Object inputObj = tc.opt("input");
                    String inputStr2;
                    // An object input is shown as "key = value" pairs joined by ", ", in the order
                    // given by names(). Example: {"nums":[2,7],"target":9} shows as nums = [2, 7],
                    // target = 9. Any other input is formatted directly.
                    if (inputObj instanceof JSONObject) {
                        JSONObject obj = (JSONObject) inputObj;
                        StringBuilder sb = new StringBuilder();
                        JSONArray names = obj.names();
                        if (names != null) {
                            for (int j = 0; j < names.length(); j++) {
                                try { String key = names.getString(j); Object val = obj.get(key);
                                    if (sb.length() > 0) sb.append(", ");
                                    sb.append(key).append(" = ").append(formatValue(val));
                                } catch (Exception e) { e.printStackTrace(); }
                            }
                        }
                        inputStr2 = sb.toString();
                    } else {
                        inputStr2 = formatValue(inputObj);
                    }
                    addLabeledBlock(caseLayout, inputHeader, inputStr2, mono);
                    String expectedHeader = context.getString(R.string.label_expected);
                    String expectedStr2 = formatValue(tc.opt("expected"));
                    addLabeledBlock(caseLayout, expectedHeader, expectedStr2, mono);
                    testCasesContainer.addView(caseLayout);
                }
            }
        }

        if (bookmarkCheckBox != null) {
            // The listener is detached before setChecked, because setChecked would otherwise fire
            // it while the saved completion state is only being displayed; it is attached again
            // afterwards.
            bookmarkCheckBox.setOnCheckedChangeListener(null);
            boolean completed = progressTracker.isCodeChallengeCompleted(currentProblemKey);
            bookmarkCheckBox.setChecked(completed);
            bookmarkCheckBox.setOnCheckedChangeListener(new BookmarkCheckListener(this, (byte) 0));
        }
    }

    /**
     * Adds a vertical block to parent: a grey header, then the code in a monospace box with a dark
     * rounded background, a 1dp border and 8dp/6dp padding.
     */
    public final void addLabeledBlock(LinearLayout parent, String header, String code, Typeface mono) {
        LinearLayout block = new LinearLayout(context);
        block.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams blockParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        blockParams.setMargins(0, 0, 0, DimenUtil.dpToPx(context, 12));
        block.setLayoutParams(blockParams);
        TextView th = new TextView(context);
        th.setText(header);
        th.setTextColor(0xFF8DA0BB); th.setTextSize(13);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headerParams.setMargins(0, 0, 0, DimenUtil.dpToPx(context, 4));
        th.setLayoutParams(headerParams);
        block.addView(th);
        TextView tb = new TextView(context);
        tb.setText(code);
        tb.setTextColor(0xFFE8EEF9); tb.setTextSize(13);
        if (mono != null) tb.setTypeface(mono);
        else tb.setTypeface(Typeface.MONOSPACE);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFF1E293B); bg.setCornerRadius(DimenUtil.dpToPx(context, 6)); bg.setStroke(DimenUtil.dpToPx(context, 1), 0xFF334155);
        tb.setBackground(bg);
        tb.setPadding(DimenUtil.dpToPx(context, 8), DimenUtil.dpToPx(context, 6), DimenUtil.dpToPx(context, 8), DimenUtil.dpToPx(context, 6));
        tb.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        block.addView(tb);
        parent.addView(block);
    }

    /**
     * The panels are only swapped when the solution tab is the one showing, so a late message does
     * not hide the editor on tab 1. The title and description texts are updated in every case.
     */
    public final void showSolutionMessage(String title, String desc) {
        if (solutionLoadingView != null) solutionLoadingView.setVisibility(View.GONE);
        if (editorPanel != null && selectedTab == 3) editorPanel.setVisibility(View.GONE);
        if (solutionStatusPanel != null && selectedTab == 3) solutionStatusPanel.setVisibility(View.VISIBLE);
        if (solutionTitleView != null) solutionTitleView.setText(title);
        if (solutionDescView != null) solutionDescView.setText(desc);
    }

    /**
     * The spinner and the editor placeholder are shown opposite each other. The loading bar is
     * only ever hidden here, never shown. A RefreshRunnable is posted to the WebView's queue after
     * the change.
     */
    public final void setLoading(boolean loading) {
        if (spinnerContainer != null) spinnerContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (editorPlaceholder != null) editorPlaceholder.setVisibility(loading ? View.GONE : View.VISIBLE);
        if (loadingBar != null && !loading) loadingBar.setVisibility(View.GONE);
        if (webView != null) { webView.post(new RefreshRunnable(this, (byte) 18)); }
    }

    /**
     * Opens a title-less dialog 88% of the screen width, with a transparent background and 50%
     * dim. The check marks follow the editor language, not defaultLanguage. Each language button
     * gets a LanguageOptionListener with its own code, and cancel gets a DialogDismissListener.
     */
    public final void showLanguageDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_practice_language);
        Window window = dialog.getWindow();
        if (window != null) { window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.88f), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setDimAmount(0.5f);
        }
        View jsCheck = dialog.findViewById(R.id.imgCheckJs);
        View pyCheck = dialog.findViewById(R.id.imgCheckPy);
        View javaCheck = dialog.findViewById(R.id.imgCheckJava);
        View cppCheck = dialog.findViewById(R.id.imgCheckCpp);
        if (jsCheck != null) jsCheck.setVisibility("javascript".equals(language) ? View.VISIBLE : View.GONE);
        if (pyCheck != null) pyCheck.setVisibility("python".equals(language) ? View.VISIBLE : View.GONE);
        if (javaCheck != null) javaCheck.setVisibility("java".equals(language) ? View.VISIBLE : View.GONE);
        if (cppCheck != null) cppCheck.setVisibility("cpp".equals(language) ? View.VISIBLE : View.GONE);
        View btnJs = dialog.findViewById(R.id.btnLangJs);
        if (btnJs != null) btnJs.setOnClickListener(new LanguageOptionListener(this, dialog, (byte) 2));
        View btnPy = dialog.findViewById(R.id.btnLangPy);
        if (btnPy != null) btnPy.setOnClickListener(new LanguageOptionListener(this, dialog, (byte) 3));
        View btnJava = dialog.findViewById(R.id.btnLangJava);
        if (btnJava != null) btnJava.setOnClickListener(new LanguageOptionListener(this, dialog, (byte) 4));
        View btnCpp = dialog.findViewById(R.id.btnLangCpp);
        if (btnCpp != null) btnCpp.setOnClickListener(new LanguageOptionListener(this, dialog, (byte) 5));
        View btnCancel = dialog.findViewById(R.id.btnCancel);
        if (btnCancel != null) btnCancel.setOnClickListener(new DialogDismissListener(dialog, (byte) 5));
        dialog.show();
    }

}
