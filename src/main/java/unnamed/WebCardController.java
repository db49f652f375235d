package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Keeps a feed of cards copied from sourceItems and moves the one shared WebView onto whichever
 * card is centered in the RecyclerView.
 */
public final class WebCardController {

    public final List sourceItems;
    public final ArrayList items = new ArrayList<>();
    public String lastId = null;

    public final RecyclerView recyclerView;
    public final View overlay;
    public final AppContext host;
    public final FrameLayout container;
    public final AceState webState;
    public final MetadataRequest loader;
    public final ImageView placeholderImage;

    public CardListAdapter feedListener;
    public LinearLayoutManager layoutManager;
    public CardSnapHelper snapHelper;

    public int currentIndex = -1;

    public WebCardController(AppContext host, RecyclerView rv, FrameLayout container, View overlay,
                      ImageView placeholderImage, ArrayList sourceItems, MetadataRequest loader, AceState webState) {
        this.container = container;
        this.overlay = overlay;
        this.host = host;
        this.recyclerView = rv;
        this.sourceItems = sourceItems;
        this.loader = loader;
        this.webState = webState;
        this.placeholderImage = placeholderImage;
    }

    // Appends a batch of randomly picked cards to the feed
    public final void addRandomItems() {
        // A null or empty source adds nothing and sends no change notice.
        if (sourceItems == null || sourceItems.isEmpty()) return;

        int batchSize = 10;
        Random random = new Random();
        int size = items.size();

        // Each call always adds exactly batchSize cards, so the insert notice below can use the
        // fixed count.
        for (int i = 0; i < batchSize; i++) {

            ExploreCard nextItem;
            // Ensure the item isn't a repeat of the one before it
            do {
                // With a single source item the loop exits after one pick, so that item repeats
                // and the loop cannot spin forever.
                nextItem = (ExploreCard) sourceItems.get(random.nextInt(sourceItems.size()));
            } while (nextItem.id.equals(lastId) && sourceItems.size() > 1);

            lastId = nextItem.id; // Keep track of the very last ID we added

            // A fresh card per entry keeps the feed entries as distinct objects even when the same
            // source item is picked twice; saved is copied after construction.
            ExploreCard card = new ExploreCard(nextItem.id, nextItem.title, nextItem.icon, nextItem.iconBgStart, nextItem.iconBgEnd, nextItem.tag, nextItem.premium);

            card.saved = nextItem.saved;
            card.description = nextItem.description;
            items.add(card);
        }

        // size was taken before the loop, so the range starts at the first new card, e.g. 40
        // existing items gives positions 40 to 49.
        if (feedListener != null) feedListener.notifyItemRangeInserted(size, batchSize);

        // Trim 15 items from the top once the list grows past 50
        if (items.size() > 50 && items.size() > 15) {
            items.subList(0, 15).clear();
            if (feedListener != null) feedListener.notifyItemRangeRemoved(0, 15);

            // Posted so the centered position is read again after the removal has been laid out.
            recyclerView.post(() -> syncWebView());
        }
    }

    /**
     * Finds the centered card, then either hides and pauses the WebView for a locked premium card
     * or attaches it to that card and loads or plays its id.
     */
    public final void syncWebView() {
        WebView currentWebView = (WebView) webState.webView;

        if (feedListener == null || layoutManager == null || snapHelper == null) return;

        int centeredPos = -1;

        // Find the view the snap helper considers centered
        View snapView = null;
        if (layoutManager.canScrollHorizontally()) {      // Horizontal
            snapView = CardSnapHelper.findCenterView(layoutManager, snapHelper.getHorizontalHelper(layoutManager));
        } else if (layoutManager.canScrollVertically()) { // Vertical
            snapView = CardSnapHelper.findCenterView(layoutManager, snapHelper.getVerticalHelper(layoutManager));
        }

        if (snapView != null) {
            centeredPos = layoutManager.getPosition(snapView);
        } else {
            // Fall back to the first visible child
            View view = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
            if (view != null) centeredPos = layoutManager.getPosition(view);
        }

        // No child is laid out yet, so this is posted again until one is.
        if (centeredPos == -1) {
            recyclerView.post(() -> syncWebView());
            return;
        }

        // --- BOUNDARY GUARD ---
        // Ensure we don't index beyond the actual data list
        if (centeredPos >= items.size()) return;
        // currentIndex only changes once the position is known to be inside items.
        currentIndex = centeredPos;

        ExploreCard currentItem = (ExploreCard) items.get(centeredPos);

        // Premium cards stay hidden and paused unless BillingUtils reports premium.
        if (currentItem.premium && !BillingUtils.isPremium(host)) {
            currentWebView.setVisibility(View.INVISIBLE);
            currentWebView.onPause();
            return;
        }

        // --- Find the visual view of the current card ---
        ExploreCardViewHolder holder = (ExploreCardViewHolder) recyclerView.findViewHolderForAdapterPosition(centeredPos);

        MaterialCardView currentItemView = (holder != null) ? holder.card : null;


        // --- NULL SAFETY: If the view is not available in the RV yet, retry later ---
        if (currentItemView == null) {
            recyclerView.post(() -> syncWebView());
            return;
        }

        String targetId = currentItem.id;

        if (targetId == null || container == null) return;

        webState.attach(currentItemView, container);
        currentWebView.setVisibility(View.VISIBLE);
        currentWebView.onResume();

        // --- PLAYBACK SYNC ---
        if (!webState.started) {
            // 1. Initial start: load the page with the target in its fragment
            webState.started = true;
            webState.currentId = targetId;
            currentWebView.loadUrl("https://appassets.androidplatform.net/assets/index.html#" + targetId);
        } else if (!webState.pageLoaded) {
            // 2. Page not ready yet: remember the target for later
            webState.pendingId = targetId;
        } else {
            // 3. Page is ready. We ONLY send a play command if the target has CHANGED.
            if (!targetId.equals(webState.currentId)) {
                webState.currentId = targetId;
                webState.host.play(targetId);
            }
        }
    }
}
