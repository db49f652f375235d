/*
 * The four text views are found once, in the constructor, so binding a recycled row can set its
 * icon, title, subtitle and badge without searching the row again; an id absent from the layout
 * leaves that field null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.calraren.algorithms.R;

/**
 * A row of item_search_result.
 */
public final class SearchResultViewHolder extends ViewHolder {
    public final TextView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView badgeView;

    public SearchResultViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.searchResultIcon);
        titleView = itemView.findViewById(R.id.searchResultTitle);
        subtitleView = itemView.findViewById(R.id.searchResultSubtitle);
        badgeView = itemView.findViewById(R.id.searchResultBadge);
    }
}
