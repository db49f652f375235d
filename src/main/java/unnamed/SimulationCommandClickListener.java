/*
 * Handles clicks on a simulation panel's command buttons, and the action byte given at
 * construction picks the behaviour. Code 0 builds and opens the command search overlay: it wires
 * the insets listener once, fills a search adapter from the panel's commands, shows either the
 * results or the empty view, attaches fresh text and dismiss listeners, and schedules the final
 * sizing for after layout. Code 1 toggles running, and code 2 stops and resets the simulation.
 * Code 3 shows the info dialog, codes 4 and 5 close the overlay, and any other code runs the
 * panel's pending action if there is one.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.WeakHashMap;

public final class SimulationCommandClickListener implements View.OnClickListener {
    /**
     * This code selects the branch in onClick, so the same class serves several buttons with one
     * code each.
     */
    public final byte action;
    public final SimulationPanel host;

    public SimulationCommandClickListener(SimulationPanel simulationPanel, byte action) {
        this.action = action;
        this.host = simulationPanel;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        boolean installed = true;
        SimulationPanel simulationPanel = this.host;
        switch (action) {
            case 0:
                AppContext simulation = simulationPanel.activity;
                View overlay = simulation.findViewById(R.id.simulationCommandSearchOverlay);
                // If the activity has no search overlay view, the click does nothing.
                if (overlay != null) {
                    View panel = overlay.findViewById(R.id.simulationCommandSearchPanel);
                    View header = overlay.findViewById(R.id.simulationCommandSearchHeader);
                    View fieldRow = overlay.findViewById(R.id.simulationCommandSearchFieldRow);
                    RecyclerView recyclerView = (RecyclerView) overlay.findViewById(R.id.simulationCommandSearchResults);
                    // The insets listener is installed at most once per panel. The flag is set
                    // even when the results list is missing, so later opens never try again.
                    if (!simulationPanel.insetsListenerInstalled) {
                        if (recyclerView != null) {
                            // The 48 dp value is turned into pixels with the display density, for
                            // example 144 px at density 3.0.
                            SearchInsetsListener insetsListener = new SearchInsetsListener(simulationPanel, panel, (int) (simulation.getResources().getDisplayMetrics().density * 48.0f), overlay, header, fieldRow, recyclerView);
                            // Only read so that ViewStateRegistry is initialised
                            WeakHashMap viewMap = ViewRegistry.viewMap;
                            ViewCompat.setOnApplyWindowInsetsListener(overlay, insetsListener);
                        }
                        simulationPanel.insetsListenerInstalled = installed;
                    }
                    EditText editText = (EditText) overlay.findViewById(R.id.simulationCommandSearchInput);
                    View clearButton = overlay.findViewById(R.id.simulationCommandSearchClear);
                    View closeButton = overlay.findViewById(R.id.simulationCommandSearchClose);
                    View scrim = overlay.findViewById(R.id.simulationCommandSearchScrim);
                    View emptyView = overlay.findViewById(R.id.simulationCommandSearchEmpty);
                    String simulationKey = simulationPanel.simulationKey;
                    // The entry only supplies the adapter's title and colours. With no key or no
                    // match, the name is empty and both colours are 0.
                    ContentItem entry = simulationKey != null ? MetadataLoader.findSimulation(simulation, simulationKey) : null;
                    CommandSearchAdapter adapter = new CommandSearchAdapter(simulationPanel.commands, new HistoryCallback(simulationPanel, overlay, (byte) 14), entry != null ? entry.name : "", entry != null ? entry.startColor : 0, entry != null ? entry.endColor : 0);
                    if (recyclerView != null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(simulation));
                        recyclerView.setAdapter(adapter);
                    }
                    // This reflects the adapter's items as built, before any query is typed.
                    boolean isEmpty = adapter.items.isEmpty();
                    if (recyclerView != null) {
                        // Exactly one of the results list and the empty view is shown.
                        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    }
                    if (emptyView != null) {
                        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    }
                    if (editText != null) {
                        // The previous watcher is kept as a tag on the input, so reopening the
                        // overlay can remove it. Without this, each open would add another watcher
                        // to the same field.
                        Object previousWatcher = editText.getTag(R.id.simulationCommandSearchInput);
                        if (previousWatcher instanceof TextWatcher) {
                            editText.removeTextChangedListener((TextWatcher) previousWatcher);
                        }
                        // The text is cleared while no watcher is attached, so the reset does not
                        // run a filter through the new watcher.
                        editText.setText("");
                        SearchQueryWatcher queryWatcher = new SearchQueryWatcher(simulationPanel, adapter, recyclerView, emptyView, clearButton, overlay, header, fieldRow);
                        editText.setTag(R.id.simulationCommandSearchInput, queryWatcher);
                        editText.addTextChangedListener(queryWatcher);
                    }
                    if (clearButton != null) {
                        clearButton.setOnClickListener(new ClearTextListener(editText, (byte) 9));
                    }
                    if (closeButton != null) {
                        closeButton.setOnClickListener(new DismissClickListener(overlay, (byte) 3));
                    }
                    if (scrim != null) {
                        // Tapping the scrim also dismisses the overlay, but with a different code
                        // from the close button.
                        scrim.setOnClickListener(new DismissClickListener(overlay, (byte) 4));
                    }
                    overlay.setVisibility(View.VISIBLE);
                    if (editText != null) {
                        editText.requestFocus();
                    }
                    simulationPanel.searchOverlayVisible = true;
                    // Params are set again so the change takes effect, and final sizing runs
                    // after the next layout pass.
                    if (recyclerView != null) {
                        recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        recyclerView.setLayoutParams(recyclerView.getLayoutParams());
                        recyclerView.post(new OverlayLayoutTask(simulationPanel, recyclerView, overlay, header, fieldRow));
                    }
                    return;
                }
                return;
            case 1:
                simulationPanel.toggleRunning();
                return;
            case 2:
                simulationPanel.stop();
                // The simulation is stopped locally first. Then the reset command is sent to the
                // web controller with an empty JSON object, the console is cleared and any status
                // view is hidden.
                simulationPanel.webHost.webController.sendCommand("reset-simulation", "{}", new ResetCallback());
                simulationPanel.console.reset();
                View statusView = simulationPanel.statusView;
                if (statusView != null) {
                    statusView.setVisibility(View.GONE);
                    return;
                }
                return;
            case 3:
                AppContext context = simulationPanel.activity;
                String key = simulationPanel.simulationKey;
                ContentItem selectedEntry = key != null ? MetadataLoader.findSimulation(context, key) : null;
                // If there is no key or no matching entry, the dialog gets a null description.
                InfoDialog.show(context, selectedEntry != null ? selectedEntry.desc : null, new SimulationPanelCallback(simulationPanel, (byte) 0));
                return;
            case 4:
                simulationPanel.closeOverlay();
                return;
            // Codes 4 and 5 do the same thing.
            case 5:
                simulationPanel.closeOverlay();
                return;
            default:
                // Any code above 5, or any negative byte, ends up here. It runs the pending action
                // if one is set and otherwise does nothing.
                EmptyQueueAction emptyQueueAction = simulationPanel.pendingAction;
                if (emptyQueueAction != null) {
                    emptyQueueAction.run();
                    return;
                }
                return;
        }
    }
}
