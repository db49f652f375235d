package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lists catalog items by name. A tap on a row goes to ActionClickListener kind 6, which hands the
 * item to the config's selection listener.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final HolderConfig config;

    public ItemAdapter(ArrayList items, HolderConfig config) {
        this.items = items;
        this.config = config;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRow(parent);
    }

    /** A padded one-line row for an item name. */
    public static RecyclerView.ViewHolder createRow(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        int padding = DimenUtil.dpToPx(parent.getContext(), 12);
        row.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentItem item = (ContentItem) items.get(position);
        ((TextView) holder.itemView).setText(item.name);
        holder.itemView.setOnClickListener(new ActionClickListener(this, item, (byte) 6));
    }
}
