package unnamed;

import android.view.View;

/**
 * Prep list row actions: 0 opens the list, 1 edits it (bookmark icon), 2 deletes it, any other
 * kind runs the adapter's refresh action.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final PrepListAdapter adapter;
    public final PrepSearchState list;

    public ItemClickListener(PrepListAdapter adapter, PrepSearchState list, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        int position = adapter.items.indexOf(list);
        switch (kind) {
            case 0:
                adapter.onStart.invoke(list, position);
                return;
            case 1:
                adapter.onBookmark.invoke(list, position);
                return;
            case 2:
                adapter.onDelete.invoke(list, position);
                return;
            default:
                adapter.onRefresh.run();
        }
    }
}
