/*
 * Binds a list of PrepSearchState entries to item_prep_list rows showing a title, a
 * completed-of-total topic count, a rounded percentage and a progress bar. Row and button clicks
 * go to an ItemClickListener holding the entry, with codes 0 to 3 for row, bookmark, delete and
 * refresh. When locked is false, every row from position 1 on is dimmed, shows the lock icon,
 * hides its buttons and sends row clicks to a ClickDispatcher with code 16 instead.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.ArrayList;

public final class PrepListAdapter extends Adapter2 {
    public final ArrayList items;
    /**
     * Not final, so it can change after construction, and a row reflects a change only when it is
     * bound again.
     */
    public boolean locked;
    public final Callback onStart;
    public final Callback onBookmark;
    public final Callback onDelete;
    public final Runnable onRefresh;

    public PrepListAdapter(ArrayList data, boolean locked, Callback onStart, Callback onBookmark, Callback onDelete, Runnable onRefresh) {
        this.items = data;
        this.locked = locked;
        this.onStart = onStart;
        this.onBookmark = onBookmark;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        PrepViewHolder prepViewHolder = (PrepViewHolder) viewHolder;
        PrepSearchState prepSearchState = (PrepSearchState) this.items.get(position);
        // Every item after the first is shown disabled unless the flag is set
        boolean disabled = !this.locked && position >= 1;
        TextView title = prepViewHolder.title;
        View refreshButton = prepViewHolder.refreshButton;
        ImageView deleteButton = prepViewHolder.deleteButton;
        ImageView bookmarkButton = prepViewHolder.bookmarkButton;
        View itemView = prepViewHolder.itemView;
        String name = prepSearchState.title;
        ArrayList topics = prepSearchState.items;
        title.setText(name);
        int completedCount = prepSearchState.getCompletedCount();
        int size = topics.size();
        // A list of exactly one topic uses the singular format, and any other size, zero included,
        // uses the multiple format; both receive the completed count and then the total.
        prepViewHolder.countText.setText(size == 1
                ? itemView.getContext()
                .getString(R.string.prep_list_topics_count_format_single, Integer.valueOf(completedCount), Integer.valueOf(size))
                : itemView.getContext()
                .getString(R.string.prep_list_topics_count_format_multiple, Integer.valueOf(completedCount), Integer.valueOf(size)));
        int percent;
        // An empty topic list shows 0% rather than dividing by zero.
        if (topics.isEmpty()) {
            percent = 0;
        } else {
            // Division happens in double before rounding, so 3 of 7 completed gives 42.857...,
            // shown as 43%.
            percent = (int) Math.round((double) prepSearchState.getCompletedCount() / topics.size() * 100.0);
        }
        prepViewHolder.percentText.setText(percent + "%");
        prepViewHolder.progressBar.setProgress(percent);
        itemView.setAlpha(disabled ? 0.4f : 1.0f);
        // Because row views are reused, every bind sets each listener and visibility for both
        // states, clearing button listeners to null on disabled rows so a recycled view keeps no
        // handler from its previous entry.
        itemView.setOnClickListener(disabled ? new ClickDispatcher(this, (byte) 16) : new ItemClickListener(this, prepSearchState, (byte) 0));
        // Visibility values 8 and 0 are View.GONE and View.VISIBLE.
        bookmarkButton.setVisibility(disabled ? 8 : 0);
        bookmarkButton.setOnClickListener(disabled ? null : new ItemClickListener(this, prepSearchState, (byte) 1));
        prepViewHolder.lockedIcon.setVisibility(disabled ? 0 : 8);
        deleteButton.setVisibility(disabled ? 8 : 0);
        deleteButton.setOnClickListener(disabled ? null : new ItemClickListener(this, prepSearchState, (byte) 2));
        refreshButton.setVisibility(disabled ? 8 : 0);
        refreshButton.setOnClickListener(!disabled ? new ItemClickListener(this, prepSearchState, (byte) 3) : null);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PrepViewHolder(StringUtils.inflate(viewGroup, R.layout.item_prep_list, viewGroup, false));
    }
}
