package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists catalog items by name from a list the caller keeps and may change. A tap hands the item to
 * the selection listener.
 */
public final class ListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;
    public final RecyclerHolder holder;

    public ListAdapter2(List items, RecyclerHolder holder) {
        this.items = items;
        this.holder = holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ItemAdapter.createRow(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder row, int position) {
        ContentItem item = (ContentItem) items.get(position);
        ((TextView) row.itemView).setText(item.name);
        row.itemView.setOnClickListener(v -> holder.listener.onSelect(item.id, item));
    }
}
