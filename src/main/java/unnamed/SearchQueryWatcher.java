/*
 * Reacts only after each edit: it filters the adapter with the full text, sets the visibility of
 * the clear button, empty view and results from the outcome, then re-lays out the overlay. The
 * other two TextWatcher callbacks are required by the interface and do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The command search field: filters the commands and shows either the results or the empty view. */
public final class SearchQueryWatcher implements TextWatcher {
    public final SimulationPanel panel;
    public final CommandSearchAdapter adapter;
    public final RecyclerView results;
    public final View emptyView;
    public final View clearButton;
    public final View overlay;
    public final View header;
    public final View fieldRow;

    public SearchQueryWatcher(SimulationPanel panel, CommandSearchAdapter adapter, RecyclerView results, View emptyView, View clearButton, View overlay, View header, View fieldRow) {
        this.panel = panel;
        this.adapter = adapter;
        this.results = results;
        this.emptyView = emptyView;
        this.clearButton = clearButton;
        this.overlay = overlay;
        this.header = header;
        this.fieldRow = fieldRow;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        adapter.filter(s.toString());
        // Read after filter, so it reflects the new query; an empty list hides the results and
        // shows the empty view.
        boolean empty = adapter.items.isEmpty();
        if (clearButton != null) {
            // Uses the raw length, so the button shows for any text, even spaces only.
            clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        // Each view is optional; a null one is skipped, and without results no layout task is
        // posted.
        if (results != null) {
            results.setVisibility(empty ? View.GONE : View.VISIBLE);
            // Posted rather than run now, so the task runs on a later turn of the UI thread, after
            // these visibility changes.
            results.post(new OverlayLayoutTask(panel, results, overlay, header, fieldRow));
        }
    }
}
