/*
 * Runs one UI step against the host's main content controller, chosen by the byte code fixed at
 * construction, each time run() is called. Codes 5 and 6 send free users who already have a prep
 * list to an upgrade prompt. Otherwise they open either the add-list dialog or a planner dialog
 * whose focus choices come from two bundled JSON assets. Code 7 fills and shows the prep search
 * overlay, caching the overlay and its insets listener on the search controller but building a new
 * adapter and text watcher on every opening. Code 2 only stores a code-0 instance as the
 * controller's pending action, and the remaining codes switch screens or run header actions.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one of several prep-screen actions on the main content, chosen by an
 * action code.
 */
public final class DeferredPrepAction implements Runnable {

    /**
     * Selects the branch in run(); any value without its own case, such as 9 or -1, falls through
     * to the default branch and shows the recordings view.
     */
    public final byte action;
    /**
     * Only mainContent is read from the host, and it is read again on every run(), so the
     * controller's state at run time is what gets used.
     */
    public final PrepActionHost host;

    /**
     * The parameters come in the opposite order to the fields: target first, then the code.
     */
    public DeferredPrepAction(PrepActionHost target, byte op) {
        this.action = op;
        this.host = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                host.mainContent.showPrepListsOverview();
                break;
            case 5:
                // The cast throws ClassCastException if prepLists holds any other type; cases 6
                // and 7 depend on the same cast.
                PrepSearchController sc = (PrepSearchController) host.mainContent.catalogNavigator.prepLists;
                boolean premium = AppSettings.getInstance().isPro;
                AppContext context = sc.context;
                // Because of the short-circuit &&, pro users never load the lists. A free user
                // with one saved list (size 1 >= 1) gets the upgrade prompt with code 0 and no
                // dialog.
                if (!premium && sc.repository.loadPrepLists().size() >= 1) {
                    PremiumGate.showUpgradePrompt(
                            context,
                            new UpgradeAction(sc, (byte) 0));
                } else {
                    Dialog dlg = DialogUtils.createDialog(context, R.layout.dialog_add_prep_list);
                    // The view is cast to EditText but kept as a TextView. It may be null, and
                    // that null is still passed to the add listener below.
                    TextView nameInput = (EditText) dlg.findViewById(R.id.dialogPrepListName);
                    if (nameInput != null) {
                        // Clearing the text makes each new dialog open with an empty name field
                        // that shows only the hint.
                        nameInput.setText("");
                        nameInput.setHint(context.getString(R.string.prep_list_custom_name_hint));
                    }
                    View btnCancel = dlg.findViewById(R.id.btnDialogCancel);
                    if (btnCancel != null)
                        btnCancel.setOnClickListener(
                                new DialogDismissListener(dlg, (byte) 20));
                    View btnAdd = dlg.findViewById(R.id.btnDialogAdd);
                    if (btnAdd != null)
                        btnAdd.setOnClickListener(
                                new DialogAddListener(sc, nameInput, premium, dlg, (byte) 1));
                    dlg.show();
                }
                break;
            case 6:
                PrepSearchController sc2 = (PrepSearchController) host.mainContent.catalogNavigator.prepLists;
                boolean premium2 = AppSettings.getInstance().isPro;
                AppContext ctx = sc2.context;
                // This uses the same one-list limit as case 5, but the upgrade prompt gets code 1.
                if (!premium2 && sc2.repository.loadPrepLists().size() >= 1) {
                    PremiumGate.showUpgradePrompt(
                            ctx,
                            new UpgradeAction(sc2, (byte) 1));
                } else {
                    ProgressRepository repo = sc2.repository;
                    Map<String, List<ContentItem>> primary = sc2.primaryEntries;
                    PlanStore store = sc2.planStore;
                    // The same id index is given to every addFocus call, for both path and section
                    // focuses.
                    HashMap<String, String> idToPath = MetadataLoader.loadIdIndex(ctx);
                    ArrayList<PlannerFocus> focuses = new ArrayList<>();
                    // Any exception, such as a missing asset or malformed JSON, ends collection
                    // early but keeps the focuses already added. For example, if the sections file
                    // fails, the path focuses still reach the dialog.
                    try {
                        // Path-derived focuses
                        String raw = MetadataLoader.readAsset(ctx, "data/learning-paths.json");
                        JSONArray arr = new JSONArray(raw);
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject p = arr.getJSONObject(i);
                            ArrayList<String> vizIds = new ArrayList<>();
                            JSONArray cats = p.optJSONArray("categories");
                            // JSONObject.optJSONArray returns null when the key is
                            // missing or does not hold an array.
                            if (cats != null) {
                                for (int c = 0; c < cats.length(); c++) {
                                    JSONArray probs = cats.getJSONObject(c).optJSONArray("problems");
                                    if (probs != null) {
                                        for (int j = 0; j < probs.length(); j++) {
                                            // optString yields an empty string when a problem has
                                            // no visualizationId, so empty ids can reach addFocus.
                                            vizIds.add(probs.getJSONObject(j).optString("visualizationId"));
                                        }
                                    }
                                }
                            }
                            // addFocus is called once per learning path, whether or not any ids
                            // were collected for it.
                            PathBuilder.addFocus(focuses, p.optString("name"), vizIds, idToPath);
                        }
                        // Section-derived focuses
                        String rawSections = MetadataLoader.readAsset(ctx, "data/main-sections-metadata.json");
                        JSONArray sections = new JSONArray(rawSections);
                        for (int i = 0; i < sections.length(); i++) {
                            JSONObject s = sections.getJSONObject(i);
                            ArrayList<String> vizIds = new ArrayList<>();
                            // Each section gets a fresh empty set, so nothing collected for one
                            // section carries over into the next.
                            PathBuilder.collectIds(s.optString("id"), primary, new HashSet<>(), vizIds);
                            PathBuilder.addFocus(focuses, s.optString("name"), vizIds, idToPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If no focus was built, a toast is shown and the planner dialog is never
                    // created.
                    if (focuses.isEmpty()) {
                        ToastUtil.show(ctx, ctx.getString(R.string.planner_error_no_focus), Toast.LENGTH_SHORT);
                    } else {
                        Dialog dlg = DialogUtils.createDialog(ctx, R.layout.dialog_prep_planner);
                        Spinner spFocus = dlg.findViewById(R.id.spinnerPlannerFocus);
                        Spinner spPerWeek = dlg.findViewById(R.id.spinnerPlannerPerWeek);
                        Spinner spMinutes = dlg.findViewById(R.id.spinnerPlannerMinutes);
                        Spinner spLevel = dlg.findViewById(R.id.spinnerPlannerLevel);
                        EditText inputDays = dlg.findViewById(R.id.inputPlannerDays);
                        ArrayList<String> focusLabels = new ArrayList<>();
                        for (PlannerFocus f : focuses) {
                            focusLabels.add(f.label);
                        }
                        // The last argument is the initially selected index, so the first focus is
                        // preselected.
                        SpinnerSetup.bind(ctx, spFocus, focusLabels, 0);
                        ArrayList<String> perWeekLabels = new ArrayList<>();
                        // Five weekly counts are read, and the default index 2 selects the third
                        // one.
                        for (int i = 0; i < 5; i++) {
                            perWeekLabels.add(ctx.getString(R.string.planner_per_week_format, PlannerOptions.weeklyCounts[i]));
                        }
                        SpinnerSetup.bind(ctx, spPerWeek, perWeekLabels, 2);
                        ArrayList<String> minLabels = new ArrayList<>();
                        // Seven minute options are read, and the default index 3 selects the
                        // fourth.
                        for (int i = 0; i < 7; i++) {
                            minLabels.add(ctx.getString(R.string.planner_minutes_format, PlannerOptions.minuteCounts[i]));
                        }
                        SpinnerSetup.bind(ctx, spMinutes, minLabels, 3);
                        ArrayList<String> levelLabels = new ArrayList<>();
                        levelLabels.add(ctx.getString(R.string.planner_level_beginner));
                        levelLabels.add(ctx.getString(R.string.planner_level_intermediate));
                        levelLabels.add(ctx.getString(R.string.planner_level_advanced));
                        // Index 1 preselects the intermediate level.
                        SpinnerSetup.bind(ctx, spLevel, levelLabels, 1);
                        // The day count starts at 14 as text, and the user can edit it.
                        inputDays.setText(String.valueOf(14));
                        // The free-user note is visible only when the user is not pro.
                        if (!premium2) {
                            dlg.findViewById(R.id.plannerFreeNote).setVisibility(View.VISIBLE);
                        }
                        dlg.findViewById(R.id.btnPlannerCancel).setOnClickListener(
                                new DialogDismissListener(dlg, (byte) 22));
                        dlg.findViewById(R.id.btnPlannerCreate).setOnClickListener(
                                new PlannerCreateListener(inputDays, ctx, focuses, spFocus, spLevel, spPerWeek, spMinutes, premium2, dlg, repo, store));
                        dlg.show();
                    }
                }
                break;
            case 7:
                PrepSearchController sc3 = (PrepSearchController) host.mainContent.catalogNavigator.prepLists;
                AppContext ctx3 = sc3.context;
                // Without a current selection there is nothing to edit, so the overlay is not
                // shown.
                if (sc3.current == null)
                    break;
                // The overlay is looked up in the context only once and cached on the controller
                // for later openings.
                View overlay3 = sc3.overlay;
                if (overlay3 == null) {
                    overlay3 = ctx3.findViewById(R.id.prepSearchOverlay);
                    sc3.overlay = overlay3;
                }
                if (overlay3 == null)
                    break;
                // Register the panel's insets listener only once.
                if (!sc3.initialized) {
                    sc3.panelView = overlay3.findViewById(R.id.prepSearchPanel);
                    if (sc3.panelView != null) {
                        // Converts 8 dp to pixels; a density of 2.625 gives 21.0, which the int
                        // cast keeps as 21.
                        int panelPad = (int) (8 * ctx3.getResources().getDisplayMetrics().density);
                        View overlayView = (View) sc3.overlay;
                        PanelInsetsListener insetsListener = new PanelInsetsListener(panelPad, sc3);
                        ViewCompat.setOnApplyWindowInsetsListener(overlayView, insetsListener);
                    }
                    // The flag is set even when the panel is missing, so the listener is never
                    // registered in a later opening.
                    sc3.initialized = true;
                }
                // Build fresh adapter for this session
                Set<String> initSelected = new HashSet<>();
                // The ids already in the current selection become the adapter's initial checked
                // set.
                for (SearchFilterItem t : sc3.current.items)
                    initSelected.add(t.id);
                // Filter out entries without valid IDs or with coming-soon status
                Map<String, List<ContentItem>> secEntries = sc3.secondaryEntries;
                
                // Identify valid entry IDs (from primary and secondary)
                Set<String> validIds = new HashSet<>();
                Map<String, List<ContentItem>> primEntries = sc3.primaryEntries;
                
                // Add primary IDs
                for (List<ContentItem> entries : primEntries.values()) {
                    for (ContentItem e : entries) {
                        if (e.id != null && !e.id.isEmpty()) validIds.add(e.id);
                    }
                }
                
                // Add secondary IDs that are not themselves keys of either map
                for (List<ContentItem> entries : secEntries.values()) {
                    for (ContentItem e : entries) {
                        if (e.id != null && !e.id.isEmpty()) {
                            // A secondary entry whose id is also a key in either map is left out
                            // of the valid ids.
                            if (!secEntries.containsKey(e.id) && !primEntries.containsKey(e.id)) {
                                validIds.add(e.id);
                            }
                        }
                    }
                }

                Set<String> dedup = new HashSet<>();
                List<ContentItem> entries = new ArrayList<>();
                // allEntries is walked in order and dedup keeps only the first entry for each id.
                // Because the tag is lowercased first, a tag such as "Coming-Soon" also excludes
                // the entry.
                for (ContentItem e : sc3.allEntries) {
                    if (e.id == null || e.id.isEmpty()) continue;
                    if (!validIds.contains(e.id)) continue;
                    if (e.tag != null && e.tag.toLowerCase().contains("coming-soon"))
                        continue;
                    if (dedup.add(e.id))
                        entries.add(e);
                }
                // Clear query each open
                EditText input = ((View) sc3.overlay).findViewById(R.id.prepSearchInput);
                if (input != null)
                    input.setText("");
                View root = (View) sc3.overlay;
                // The single-slot array lets the helper and the watcher reach the adapter, even
                // though they are created before it or alongside it; slot 0 is filled just below.
                SearchResultsAdapter[] adapterRef = new SearchResultsAdapter[1];
                SearchResultsAdapter adapter3 = new SearchResultsAdapter(entries,
                        new HashSet<>(initSelected), new ScreenHelper(sc3, adapterRef, false));
                adapterRef[0] = adapter3;
                RecyclerView rv = root.findViewById(R.id.prepSearchResults);
                if (rv != null) {
                    // Results are laid out in a horizontal row.
                    rv.setLayoutManager(new LinearLayoutManager(ctx3, LinearLayoutManager.HORIZONTAL, false));
                    rv.setAdapter(adapter3);
                }
                EditText inputView = root.findViewById(R.id.prepSearchInput);
                View clearBtn = root.findViewById(R.id.prepSearchClear);
                if (inputView != null) {
                    // The previous opening's watcher is stored as a tag on the input, keyed by the
                    // input's id. Removing it first keeps watchers from piling up, one more per
                    // opening.
                    Object prevWatcher = inputView.getTag(R.id.prepSearchInput);
                    if (prevWatcher instanceof SearchTextWatcher)
                        inputView.removeTextChangedListener((SearchTextWatcher) prevWatcher);
                    SearchTextWatcher watcher = new SearchTextWatcher(sc3, adapterRef, root, clearBtn);
                    inputView.addTextChangedListener(watcher);
                    inputView.setTag(R.id.prepSearchInput, watcher);
                }
                if (clearBtn != null) {
                    clearBtn.setOnClickListener(new ClearTextListener(inputView, (byte) 8));
                }
                View btnClose = root.findViewById(R.id.prepSearchClose);
                if (btnClose != null) {
                    // The close button and the scrim both get the dismiss listener, with codes 1
                    // and 2.
                    btnClose.setOnClickListener(new DismissClickListener(root, (byte) 1));
                }
                View scrim = root.findViewById(R.id.prepSearchScrim);
                if (scrim != null) {
                    scrim.setOnClickListener(new DismissClickListener(root, (byte) 2));
                }
                PrepSearchController.attachAdapter(root, adapter3);
                ((View) sc3.overlay).setVisibility(View.VISIBLE);
                // Focus is requested only after the overlay is made visible.
                if (input != null)
                    input.requestFocus();
                break;
            case 8:
                host.mainContent.goToPrepLists();
                break;
            case 4:
                host.mainContent.goToProgressTab();
                break;
            case 1:
                HeaderPresenter pc1 = host.mainContent.headerPresenter;
                // Reads the raw ArrayDeque in the stack's first field: a non-empty deque runs
                // emptyQueueAction, and an empty one runs queueAction.
                if (!((java.util.ArrayDeque) ((ScreenStack) pc1.stack).first).isEmpty()) {
                    pc1.emptyQueueAction.run();
                } else {
                    pc1.queueAction.run();
                }
                break;
            case 3:
                // Clears the stack's queue and pushes "progress" before filling the bookmarks,
                // then switches to the progress detail view.
                MainContentController mc = host.mainContent;
                HeaderPresenter pc = mc.headerPresenter;
                ((ScreenStack) pc.stack).clearQueue();
                ((ScreenStack) pc.stack).pushItem("progress");
                ((ProgressViewHolder) pc.panel).showBookmarks((ProgressRepository) pc.repository);
                mc.showScreen(
                        mc.views.progressDetailView);
                break;
            case 2:
                // Nothing is shown now. A new code-0 action replaces any earlier pending action on
                // the controller.
                host.mainContent.pendingAction = new DeferredPrepAction(host, (byte) 0);
                break;
            default:
                MainContentController rc2 = host.mainContent;
                // The recordings screen is refreshed only if it already exists; switching views
                // happens either way.
                rc2.showScreen(
                        rc2.views.recordingsView);
                if (rc2.recordingsScreen != null)
                    rc2.recordingsScreen.refresh();
                break;
        }
    }
}
