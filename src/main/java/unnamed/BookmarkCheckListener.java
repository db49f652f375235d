/*
 * Stores the solver's complete checkbox in the JSON array under completed_code_challenges in the
 * dsalgo_progress preferences. It then has the challenge list recount progress and refilter, and
 * shows a toast with the new state. The whole array is rebuilt and rewritten on every change.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.calraren.algorithms.R;

import org.json.JSONArray;

// The "mark complete" box of the solver: adds or removes the challenge in completed_code_challenges
// and refreshes the challenge list's progress and solved marks.
public final class BookmarkCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SolverPanel panel;
    public final byte kind;

    public BookmarkCheckListener(SolverPanel panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        String id = panel.currentProblemKey;
        // With no problem open there is no key to record, so the toggle is ignored.
        if (id == null) return;
        SharedPreferences prefs = panel.context.getSharedPreferences("dsalgo_progress", 0);
        JSONArray done;
        try {
            done = new JSONArray(prefs.getString("completed_code_challenges", "[]"));
        } catch (Exception e) {
            // Corrupt stored JSON counts as an empty list, so the rewrite below replaces it.
            done = new JSONArray();
        }
        JSONArray updated = new JSONArray();
        for (int i = 0; i < done.length(); i++) {
            String item = done.optString(i);
            // Every other id is copied first, which removes all copies of this one. Example:
            // ["a","b","b"] with id "b" becomes ["a","b"] when checked and ["a"] when unchecked.
            if (!item.equals(id)) updated.put(item);
        }
        if (checked) updated.put(id);
        prefs.edit().putString("completed_code_challenges", updated.toString()).apply();
        ChallengeHeaderHolder list = (ChallengeHeaderHolder) panel.callbacks.page.challengeScreen;
        list.updateProgress();
        list.applyFilters();
        ToastUtil.show(panel.context, panel.context.getString(checked ? R.string.challenge_marked_complete : R.string.challenge_marked_incomplete), 0);
    }
}
