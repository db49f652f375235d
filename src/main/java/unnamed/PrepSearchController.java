package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The prep lists' data and search overlay: the catalog (sections in primaryEntries, categories in
 * secondaryEntries, every item in allEntries), the list being edited (current) and the overlay
 * views. Built through from(Context) it is instead the ads SDK's error reporter.
 */
public final class PrepSearchController {
    public final AppContext context;
    public final ProgressRepository repository;
    public final ProgressViewHolder panel;
    public final Map<String, List<ContentItem>> primaryEntries;
    public final Map<String, List<ContentItem>> secondaryEntries;
    public final List<ContentItem> allEntries;
    /** Catalog items that are not available (coming soon): they are dropped from prep lists. */
    public final List<ContentItem> source;
    public final PlanStore planStore;
    public final Context reporterContext;
    public PrepSearchState current;
    public View overlay;
    public View panelView;
    public boolean initialized;

    public PrepSearchController(AppContext context, ProgressRepository repository, ProgressViewHolder panel, Map primaryEntries, Map secondaryEntries, List allEntries, PlanStore planStore) {
        this.context = context;
        this.repository = repository;
        this.panel = panel;
        this.primaryEntries = primaryEntries;
        this.secondaryEntries = secondaryEntries;
        this.allEntries = allEntries;
        this.planStore = planStore;
        this.reporterContext = context;
        this.source = new ArrayList<>();
        for (ContentItem item : this.allEntries) {
            if (item.tag != null && item.tag.toLowerCase().contains("coming-soon")) {
                source.add(item);
            }
        }
    }

    private PrepSearchController(Context reporterContext) {
        this.context = null;
        this.repository = null;
        this.panel = null;
        this.primaryEntries = null;
        this.secondaryEntries = null;
        this.allEntries = null;
        this.source = null;
        this.planStore = null;
        this.reporterContext = reporterContext;
    }

    public static PrepSearchController from(Context context) {
        return new PrepSearchController(context.getApplicationContext());
    }

    /** Logs an ads SDK failure; with no crash reporting here, the log is the report. */
    public void report(String source, Throwable error) {
        Log.e("AdsErrorReporter", source, error);
    }

    /** The saved prep lists, with items that are no longer available removed. */
    public ArrayList buildLists(boolean isPro) {
        return repository.removeItemsFromPrepLists(source);
    }

    /** Adds the entry to the list being edited, or removes it, saves, and shows the list again. */
    public void toggle(ContentItem entry, boolean add) {
        if (current == null) {
            return;
        }
        ArrayList lists = repository.loadPrepLists();
        for (Object object : lists) {
            PrepSearchState list = (PrepSearchState) object;
            if (list.id.equals(current.id)) {
                list.items.removeIf(new IdMatcher(entry.id, (byte) 0));
                if (add) {
                    list.items.add(new SearchFilterItem(entry.id, false));
                }
                current = list;
                break;
            }
        }
        repository.savePrepLists(lists);
        panel.showVisualizations(current);
    }

    /** Keeps the overlay's empty view in step with the adapter's results. */
    public static void attachAdapter(View root, SearchResultsAdapter adapter) {
        View empty = root.findViewById(com.calraren.algorithms.R.id.prepSearchEmpty);
        if (empty == null) {
            return;
        }
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
