package unnamed;

import android.view.View;

/**
 * Click on a locked prep list row (kind 16): runs the adapter's refresh action, which leads a
 * free user to the upgrade screen.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final byte kind;
    public final PrepListAdapter adapter;

    public ClickDispatcher(PrepListAdapter adapter, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.onRefresh.run();
    }
}
