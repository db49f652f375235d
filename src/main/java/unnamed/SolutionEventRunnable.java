/*
 * Turns one text payload from JavaCompilerBridge into changes on the bridge's SolverPanel,
 * choosing the handler by kind; every kind above 1 is treated as solution snippets. Results are
 * parsed as a JSON array of objects and snippets as one JSON object. Parse failures are printed,
 * then shown as a single failed result or as the solution-unavailable message.
 */
package unnamed;

import android.view.View;

import com.calraren.algorithms.R;

import org.json.JSONArray;
import org.json.JSONObject;

// UI side of the editor page's results: 0 test results, 1 the text menu for a selection, 2 the
// reference solution snippets ('null' when there are none).
public final class SolutionEventRunnable implements Runnable {
    public final JavaCompilerBridge bridge;
    public final String text;
    public final byte kind;

    public SolutionEventRunnable(JavaCompilerBridge bridge, String text, byte kind) {
        this.bridge = bridge;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        SolverPanel panel = bridge.host;
        switch (kind) {
            case 0: showResults(panel); break;
            case 1: EditorTextMenu.show(panel, text); break;
            default:
                JSONObject snippets = null;
                try {
                    // A null text, the literal "null" or malformed JSON all leave snippets null;
                    // "{}" parses but has length 0, so it also ends in the unavailable message.
                    if (text != null && !"null".equals(text)) snippets = new JSONObject(text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (snippets == null || snippets.length() == 0) {
                    panel.showSolutionMessage(panel.context.getString(R.string.solver_solution_unavailable_title), panel.context.getString(R.string.solver_solution_unavailable_desc));
                    return;
                }
                panel.solutionsJson = snippets;
                // The tab is set again only when tab 3 is already selected, so it redraws with the
                // new snippets without switching tabs.
                if (panel.selectedTab == 3) panel.setTab(3);
                panel.showSolution();
                break;
        }
    }

    void showResults(SolverPanel panel) {
        if (panel.playButtonIcon != null) panel.playButtonIcon.setEnabled(true);
        if (panel.loadingBar != null) panel.loadingBar.setVisibility(View.GONE);
        // The play button is re-enabled and the loading bar hidden even when there is no results
        // container to fill.
        if (panel.resultsContainer == null) return;
        panel.resultsContainer.removeAllViews();
        int passed = 0;
        int total = 0;
        try {
            JSONArray results = new JSONArray(text);
            total = results.length();
            for (int i = 0; i < total; i++) {
                JSONObject result = results.getJSONObject(i);
                // A result without a "passed" field counts as failed; rows are numbered from 1, so
                // the first element shows as test 1.
                boolean ok = result.optBoolean("passed", false);
                if (ok) passed++;
                panel.addTestResult(i + 1, result, ok);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse error one failed row with an empty object is shown, and the summary keeps
            // the counts reached so far: text that is not an array gives 0 of 0.
            panel.addTestResult(1, new JSONObject(), false);
        }
        if (panel.resultsSummaryText != null) panel.resultsSummaryText.setText(panel.context.getString(R.string.test_results_summary, passed, total));
        panel.setLoading(true);
        panel.updatePlayIcon(true);
    }
}
