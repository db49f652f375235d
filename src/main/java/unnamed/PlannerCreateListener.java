package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.calraren.algorithms.R;

import java.util.ArrayList;

/**
 * The create button of dialog_prep_planner: turns the focus, level, pace and days into a prep
 * list and opens the prep lists. The pace is topics per week; over the plan's days that gives the
 * number of topics, taken from the start of the focus for beginners, the middle for intermediate
 * and the end for advanced.
 */
public final class PlannerCreateListener implements View.OnClickListener {
    public final EditText daysInput;
    public final AppContext context;
    public final ArrayList<PlannerFocus> focuses;
    public final Spinner focusSpinner;
    public final Spinner levelSpinner;
    public final Spinner perWeekSpinner;
    public final Spinner minutesSpinner;
    public final boolean isPro;
    public final Dialog dialog;
    public final ProgressRepository repository;
    public final PlanStore store;

    public PlannerCreateListener(EditText daysInput, AppContext context, ArrayList<PlannerFocus> focuses, Spinner focusSpinner, Spinner levelSpinner, Spinner perWeekSpinner, Spinner minutesSpinner, boolean isPro, Dialog dialog, ProgressRepository repository, PlanStore store) {
        this.daysInput = daysInput;
        this.context = context;
        this.focuses = focuses;
        this.focusSpinner = focusSpinner;
        this.levelSpinner = levelSpinner;
        this.perWeekSpinner = perWeekSpinner;
        this.minutesSpinner = minutesSpinner;
        this.isPro = isPro;
        this.dialog = dialog;
        this.repository = repository;
        this.store = store;
    }

    @Override
    public void onClick(View view) {
        int days;
        try {
            days = Integer.parseInt(daysInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            days = 0;
        }
        if (days < 1 || days > 365) {
            daysInput.setError(context.getString(R.string.planner_error_days));
            return;
        }
        PlannerFocus focus = focuses.get(Math.max(0, focusSpinner.getSelectedItemPosition()));
        int perWeek = PlannerOptions.weeklyCounts[Math.max(0, perWeekSpinner.getSelectedItemPosition())];
        int minutes = PlannerOptions.minuteCounts[Math.max(0, minutesSpinner.getSelectedItemPosition())];
        int count = Math.min(focus.ids.size(), Math.max(1, (days * perWeek + 6) / 7));
        int level = Math.max(0, levelSpinner.getSelectedItemPosition());
        int start = (focus.ids.size() - count) * level / 2;
        ArrayList ids = new ArrayList(focus.ids.subList(start, start + count));
        String title = context.getString(R.string.planner_list_title_format, focus.label, days, minutes);
        repository.createPrepList("planner", title, ids);
        dialog.dismiss();
        store.controller.showPrepListsOverview();
    }
}
