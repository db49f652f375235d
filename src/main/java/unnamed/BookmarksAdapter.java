/*
 * Binds ContentItem rows into item_bookmark views and passes taps to a Callback. Each bind sets
 * the icon text on a gradient of the item's two colours, the title, an optional description and an
 * optional PRO badge. It also marks the row selected when its position equals selectedPosition and
 * attaches a new RowClickListener carrying the item and position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calraren.algorithms.R;

import java.util.List;

/**
 * Visualization rows of the bookmarks and recently viewed screens. A tap goes to listener with the
 * item and its position; flag is the Pro state, which hides the PRO badge.
 */
public final class BookmarksAdapter extends ProGatedAdapter {
    public final List items;
    public Callback listener;
    /**
     * -1 matches no position, so no row starts selected; since selection is applied only in
     * onBindViewHolder, a change shows only after the affected rows are rebound.
     */
    public int selectedPosition = -1;
    public final boolean showDescription;
    public final boolean showProBadge;

    public BookmarksAdapter(List items, Callback listener, boolean isPro, boolean showDescription, boolean showProBadge) {
        this.items = items;
        this.listener = listener;
        this.flag = isPro;
        this.showDescription = showDescription;
        this.showProBadge = showProBadge;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(StringUtils.inflate(parent, R.layout.item_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContentItem item = (ContentItem) items.get(position);
        View view = holder.itemView;
        TextView icon = view.findViewById(R.id.bookmarkIcon);
        icon.setText(item.icon);
        icon.setBackground(DimenUtil.gradient(10.0f, item.startColor, item.endColor));
        ((TextView) view.findViewById(R.id.bookmarkTitle)).setText(item.name);
        TextView desc = view.findViewById(R.id.bookmarkDesc);
        desc.setText(item.desc);
        // The description shows only when the adapter allows descriptions and the item has
        // non-empty text; otherwise it is GONE and takes no space.
        desc.setVisibility(showDescription && item.desc != null && !item.desc.isEmpty() ? View.VISIBLE : View.GONE);
        // The badge needs all three: badges enabled, a Pro-only item, and flag false, meaning no
        // Pro.
        view.findViewById(R.id.bookmarkProBadge).setVisibility(showProBadge && item.proOnly && !flag ? View.VISIBLE : View.GONE);
        view.setSelected(position == selectedPosition);
        // A listener is made on each bind, so the position it reports is the one this row was last
        // bound at.
        view.setOnClickListener(new RowClickListener(this, item, position, (byte) 0));
    }
}
