package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list of content items; a selection goes to listener. */
public final class RecyclerHolder {
    public interface Listener {
        void onSelect(String id, ContentItem item);
    }

    public final RecyclerView recyclerView;
    public final Listener listener;

    public RecyclerHolder(RecyclerView recyclerView, Listener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    public void openEntry(ContentItem entry) {
        listener.onSelect(entry.id, entry);
    }

    /** Rebinds the list so the entry's row shows its current state. */
    public void updateEntry(ContentItem entry) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
