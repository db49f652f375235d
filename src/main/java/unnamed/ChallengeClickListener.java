/*
 * Handles the two buttons in the challenge list header. Both read and write the filter strings in
 * the holder's DetectionMetadata and then call applyFilters to rebuild the list. Any kind other
 * than 0 opens the dialog. bind pairs each spinner's shown labels with the stored values by index.
 * That lets the apply handler turn a selected position straight back into a value.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.calraren.algorithms.R;

import java.util.ArrayList;

// kind 0 clears every filter and the search text, kind 1 opens the filter dialog.
public final class ChallengeClickListener implements View.OnClickListener {
    // Values of the access choices; the Pro choice is the empty string the list filter compares.
    static final String[] ACCESS = {"ALL", "FREE", ""};
    /**
     * The apply handler reads these arrays by spinner position, so each one needs as many entries,
     * in the same order, as its label array.
     */
    static final String[] SOLVED = {"ALL", "SOLVED", "UNSOLVED"};
    static final String[] DIFFICULTY = {"ALL", "Easy", "Medium", "Hard"};

    public final ChallengeHeaderHolder holder;
    public final byte kind;

    public ChallengeClickListener(ChallengeHeaderHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DetectionMetadata filters = (DetectionMetadata) holder.filterState;
        if (kind == 0) {
            filters.resetFilters();
            if (holder.searchInput != null) ((EditText) holder.searchInput).setText("");
            holder.applyFilters();
            return;
        }
        Context context = view.getContext();
        Dialog dialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE, which removes the title bar; it must be requested
        // before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_challenge_filters);
        Spinner access = dialog.findViewById(R.id.filterAccessSpinner);
        Spinner solved = dialog.findViewById(R.id.filterSolvedSpinner);
        Spinner difficulty = dialog.findViewById(R.id.filterDifficultySpinner);
        Spinner category = dialog.findViewById(R.id.filterCategorySpinner);
        ArrayList<String> categories = new ArrayList<>();
        // Slot 0 holds the ALL value, and names follow in first-seen order without duplicates.
        categories.add("ALL");
        for (Object item : (ArrayList) holder.items) {
            ChallengeEntry entry = (ChallengeEntry) item;
            String name = ChallengeNames.resolveCategory(entry, (org.json.JSONObject) holder.categoryData);
            // An entry that no category list names falls back to its raw category; empty names are
            // left out.
            if (name == null) name = entry.category;
            if (!name.isEmpty() && !categories.contains(name)) categories.add(name);
        }
        ArrayList<String> categoryLabels = new ArrayList<>(categories);
        // Only the shown label is localized; categories keeps ALL as the stored value.
        categoryLabels.set(0, context.getString(R.string.filter_all));
        bind(access, context.getResources().getStringArray(R.array.challenge_access_filters), ACCESS, filters.accessFilter);
        bind(solved, context.getResources().getStringArray(R.array.challenge_solved_filters), SOLVED, filters.solvedFilter);
        bind(difficulty, context.getResources().getStringArray(R.array.challenge_difficulty_filters), DIFFICULTY, filters.difficultyFilter);
        bind(category, categoryLabels.toArray(new String[0]), categories.toArray(new String[0]), filters.categoryFilter);
        dialog.findViewById(R.id.btnFilterCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btnFilterReset).setOnClickListener(v -> {
            // Sets all four filters to ALL but, unlike kind 0, leaves the search box as it is.
            filters.accessFilter = filters.solvedFilter = filters.difficultyFilter = filters.categoryFilter = "ALL";
            holder.applyFilters();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btnFilterApply).setOnClickListener(v -> {
            filters.accessFilter = ACCESS[access.getSelectedItemPosition()];
            filters.solvedFilter = SOLVED[solved.getSelectedItemPosition()];
            filters.difficultyFilter = DIFFICULTY[difficulty.getSelectedItemPosition()];
            // Position 0 maps back to ALL, and any other position maps to the category name
            // itself.
            filters.categoryFilter = categories.get(category.getSelectedItemPosition());
            holder.applyFilters();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Selects the position whose value equals current. If current is not in values, the spinner
     * stays on its first item.
     */
    static void bind(Spinner spinner, String[] labels, String[] values, String current) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The loop does not stop at the first match, so with duplicate values the last match is
        // selected.
        for (int i = 0; i < values.length; i++) if (values[i].equals(current)) spinner.setSelection(i);
    }
}
