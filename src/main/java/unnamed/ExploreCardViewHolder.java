/*
 * Looks up each child view of a card layout once, in the constructor, and keeps it in a final
 * field, so binding code reuses these references instead of searching the view tree again. Any id
 * missing from the inflated layout leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calraren.algorithms.R;
import com.google.android.material.card.MaterialCardView;

/** One card of item_explore_card; the explore feed attaches its WebView inside card. */
public final class ExploreCardViewHolder extends ViewHolder {
    public final MaterialCardView card;
    public final TextView iconText;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView detailText;
    public final View ctaButton;
    public final ImageView bookmarkIcon;
    public final View bookmarkButton;
    public final View proBadge;
    public final View unlockButton;

    /**
     * view must be the inflated item layout, because every lookup searches only within it.
     */
    public ExploreCardViewHolder(View view) {
        super(view);
        card = view.findViewById(R.id.exploreCard);
        iconText = view.findViewById(R.id.exploreCardIcon);
        titleText = view.findViewById(R.id.exploreCardTitle);
        descriptionText = view.findViewById(R.id.exploreCardDescription);
        detailText = view.findViewById(R.id.exploreCardDetail);
        ctaButton = view.findViewById(R.id.exploreCardCta);
        bookmarkIcon = view.findViewById(R.id.exploreCardBookmarkIcon);
        bookmarkButton = view.findViewById(R.id.exploreCardBookmarkBtn);
        proBadge = view.findViewById(R.id.exploreCardProBadge);
        unlockButton = view.findViewById(R.id.exploreCardUnlockBtn);
    }
}
