/*
 * Keeps two lists. all is the full catalog given at construction; items is the filtered view that
 * filter rebuilds and the RecyclerView reads. selected holds the ids of the list being edited:
 * binding marks rows from it, and a click changes it before telling the PrepSearchController held
 * by the helper. Each change ends with notifyDataSetChanged, which redraws every row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * The prep search overlay's results: catalog items matching the query, checked when they are in
 * the list being edited. A tap adds or removes the item through the helper's controller.
 */
public final class SearchResultsAdapter extends Adapter2 {
    public final List<ContentItem> all;
    public final ArrayList items;
    public final HashSet<String> selected;
    public final ScreenHelper helper;

    public SearchResultsAdapter(List<ContentItem> all, HashSet<String> selected, ScreenHelper helper) {
        this.all = all;
        // A copy, so clearing items in filter never empties all; at first every item is shown.
        this.items = new ArrayList(all);
        this.selected = selected;
        this.helper = helper;
    }

    /** Items whose name contains the query, ignoring case; an empty query shows everything. */
    public void filter(String query) {
        // Locale.US keeps lowercasing the same on every device; for example, " Tree " becomes
        // "tree" and matches "Binary Tree".
        String needle = query.trim().toLowerCase(Locale.US);
        items.clear();
        for (ContentItem item : all) {
            // An item with a null name matches only the empty query.
            if (needle.isEmpty() || (item.name != null && item.name.toLowerCase(Locale.US).contains(needle))) {
                items.add(item);
            }
        }
        refresh();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(StringUtils.inflate(parent, R.layout.item_prep_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContentItem item = (ContentItem) items.get(position);
        View view = holder.itemView;
        // The plain ViewHolder exposes only itemView, so the row's views are looked up again on
        // every bind.
        TextView icon = view.findViewById(R.id.prepSearchItemIcon);
        icon.setText(item.icon);
        icon.setBackground(DimenUtil.gradient(10.0f, item.startColor, item.endColor));
        ((TextView) view.findViewById(R.id.prepSearchItemTitle)).setText(item.name);
        boolean checked = selected.contains(item.id);
        view.findViewById(R.id.prepSearchItemCheck).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        // A new listener on each bind ties the recycled row to the item now at this position.
        view.setOnClickListener(new SearchResultClick(this, item));
    }

    /** A tap on a result toggles it in the list being edited. */
    public static final class SearchResultClick implements View.OnClickListener {
        public final SearchResultsAdapter adapter;
        public final ContentItem item;

        public SearchResultClick(SearchResultsAdapter adapter, ContentItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // add returns false when the id is already present, so this one call decides the
            // direction: an absent id is added, a present one is removed.
            boolean add = adapter.selected.add(item.id);
            if (!add) {
                adapter.selected.remove(item.id);
            }
            ((PrepSearchController) adapter.helper.second).toggle(item, add);
            adapter.refresh();
        }
    }
}
