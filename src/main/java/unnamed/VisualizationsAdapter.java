/*
 * Each row's id is looked up in catalog; a match supplies the icon, gradient and name, and a miss
 * shows the bare id. Every bind attaches new RowClickListeners carrying the item and its position,
 * with kind 1 for the row, 2 for the remove button and 3 for the up arrow. The row at
 * selectedPosition is drawn selected, and flag decides whether Pro-only items show their badge.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one prep list (SearchFilterItem), shown with their visualization from catalog. A
 * row tap opens the item, the remove button drops it and the arrow moves it up; flag is the Pro
 * state, which hides the PRO badge.
 */
public final class VisualizationsAdapter extends Adapter2 {
    public final ArrayList items;
    public final List catalog;
    public final Callback onOpen;
    public final Callback onRemove;
    public final Callback onReorder;
    public boolean flag;
    /**
     * No position equals -1, so by default no row is selected.
     */
    public int selectedPosition = -1;

    public VisualizationsAdapter(ArrayList items, List catalog, Callback onOpen, Callback onRemove, Callback onReorder, boolean isPro) {
        this.items = items;
        this.catalog = catalog;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
        this.onReorder = onReorder;
        this.flag = isPro;
    }

    /**
     * Linear scan in which the first entry with an equal id wins; null when no entry matches.
     */
    public ContentItem find(String id) {
        for (Object entry : catalog) {
            if (((ContentItem) entry).id.equals(id)) {
                return (ContentItem) entry;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored; every row uses the same layout.
        return new ViewHolder(StringUtils.inflate(parent, R.layout.item_prep_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchFilterItem item = (SearchFilterItem) items.get(position);
        ContentItem entry = find(item.id);
        View view = holder.itemView;
        TextView icon = view.findViewById(R.id.prepItemIcon);
        TextView title = view.findViewById(R.id.prepItemTitle);
        if (entry != null) {
            icon.setText(entry.icon);
            icon.setBackground(DimenUtil.gradient(10.0f, entry.startColor, entry.endColor));
            title.setText(entry.name);
        } else {
            // The icon text is cleared so a recycled row does not keep the previous item's icon.
            icon.setText("");
            title.setText(item.id);
        }
        // INVISIBLE rather than GONE keeps the check's space, so titles line up whether or not an
        // item is done.
        view.findViewById(R.id.prepItemDone).setVisibility(item.completed ? View.VISIBLE : View.INVISIBLE);
        // The badge shows only for a catalog item that is Pro-only while flag is false; a change
        // to flag shows only after the rows are bound again.
        view.findViewById(R.id.prepItemProBadge).setVisibility(entry != null && entry.proOnly && !flag ? View.VISIBLE : View.GONE);
        View moveUp = view.findViewById(R.id.prepItemMoveUp);
        // The first row cannot move up, so its arrow is hidden but still takes its space.
        moveUp.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        view.setSelected(position == selectedPosition);
        // The position is fixed at bind time, so rows must be bound again after a move or removal
        // for the listeners to carry current positions.
        view.setOnClickListener(new RowClickListener(this, item, position, (byte) 1));
        view.findViewById(R.id.prepItemRemove).setOnClickListener(new RowClickListener(this, item, position, (byte) 2));
        moveUp.setOnClickListener(new RowClickListener(this, item, position, (byte) 3));
    }
}
