/*
 * Drives two list screens that share one free-only filter flag: the sections screen for
 * currentItem and the categories screen for currentCategory. itemsOf supplies the items, taking a
 * ready list from a route map or else gathering catalog items tagged with the item's id, and
 * filtered then drops pro-only items when needed. restoreSection and bindCategory each set a new
 * list adapter and rebind the four tiles with the filtered list, and toggleFilter reruns whichever
 * binder matches the screen on show. The view fields are assigned from outside and must be set
 * before binding, since several are used without a null check.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The sections screen (one main section's items with random, quiz, prep and filter tiles) and the
 * categories screen (one category's items, with an empty state when a filter or a coming-soon
 * category leaves nothing).
 */
public final class ListAdapterHolder {
    public final AppActivityBase activity;
    public final View sectionsView;
    public final View categoriesView;
    /**
     * Route map for the sections screen, read by itemsOf.
     */
    public final Map visualizations;
    /**
     * Route map for the categories screen.
     */
    public final Map explainers;
    /**
     * Its catalog must be an ItemFilter over ContentItem objects, because itemsOf casts it that
     * way.
     */
    public final ActionModeBridge opener;
    public final SectionCallbacks callbacks;
    public ContentItem currentItem;
    public ContentItem currentCategory;
    /**
     * Shared by both screens; filtered ignores it for pro users.
     */
    public boolean freeOnly;

    public TextView metaIcon;
    public TextView metaTitle;
    public RecyclerView metaList;
    public View optionsContainer;
    public View randomTile;
    public View quizTile;
    public View prepTile;
    public View filterTile;
    public TextView categoryIcon;
    public TextView categoryTitle;
    public RecyclerView categoryList;
    public View emptyState;
    public TextView emptyIcon;
    public ImageView emptyIconImg;
    public TextView emptyTitle;
    public TextView emptyDesc;
    public TextView clearFiltersButton;
    public View categoryTiles;
    public View randomVisTile;
    public View categoryQuizTile;
    public View categoryPrepTile;
    public View categoryFilterTile;

    public ListAdapterHolder(AppActivityBase activity, View sectionsView, View categoriesView, Map visualizations,
                             Map explainers, ActionModeBridge opener, SectionCallbacks callbacks) {
        this.activity = activity;
        this.sectionsView = sectionsView;
        this.categoriesView = categoriesView;
        this.visualizations = visualizations;
        this.explainers = explainers;
        this.opener = opener;
        this.callbacks = callbacks;
    }

    /** The items a route lists: its map entry when that is a list, else the catalog's items tagged with it. */
    public ArrayList itemsOf(Map routes, ContentItem item) {
        Object value = routes.get(item.id);
        // A copy is returned, so adapters never hold the map's own list.
        if (value instanceof List) return new ArrayList((List) value);
        ArrayList result = new ArrayList();
        // For example, an item with id "graphs" collects every catalog item whose tag equals
        // "graphs", an exact, case-sensitive match.
        for (Object entry : (List) ((ItemFilter) opener.catalog).target) {
            ContentItem candidate = (ContentItem) entry;
            if (item.id.equals(candidate.tag)) result.add(candidate);
        }
        return result;
    }

    public ArrayList filtered(ArrayList items) {
        // The same list comes back when the filter is off or the user is pro; otherwise a new list
        // without pro-only items is returned.
        if (!freeOnly || AppSettings.getInstance().isPro) return items;
        ArrayList result = new ArrayList();
        for (Object entry : items) if (!((ContentItem) entry).proOnly) result.add(entry);
        return result;
    }

    public void openVisualization(ContentItem item) {
        // Stored before the owner shows the screen; restoreSection binds only for this item's id.
        currentItem = item;
        callbacks.owner.showSectionsMeta();
    }

    /** Binds the sections screen for the section with this id (currentItem). */
    public void restoreSection(String id) {
        ContentItem item = currentItem;
        // A null currentItem or another id leaves the screen as it was last bound.
        if (item == null || !item.id.equals(id)) return;
        metaIcon.setText(item.icon);
        metaIcon.setBackground(DimenUtil.gradient(11f, item.startColor, item.endColor));
        metaTitle.setText(item.name);
        // Filtering happens before binding, so the list and the tiles see the same set.
        ArrayList items = filtered(itemsOf(visualizations, item));
        metaList.setAdapter(new CompanyPathAdapter(items, new CompanyPathSelector(callbacks), (byte) 1));
        bindTiles(item, items, metaList, randomTile, quizTile, prepTile, filterTile);
    }

    public void openCategory(ContentItem item) {
        // The header is set only here; bindCategory, which toggleFilter and clearFilters reuse,
        // rebinds only the list, empty state and tiles.
        currentCategory = item;
        categoryIcon.setText(item.icon);
        categoryIcon.setBackground(DimenUtil.gradient(11f, item.startColor, item.endColor));
        categoryTitle.setText(item.name);
        bindCategory();
        callbacks.owner.showScreen(categoriesView);
    }

    public void bindCategory() {
        ContentItem item = currentCategory;
        // The tag check ignores case and matches anywhere, so "Coming-Soon" counts; such a
        // category lists nothing.
        boolean comingSoon = item.tag != null && item.tag.toLowerCase().contains("coming-soon");
        ArrayList all = comingSoon ? new ArrayList() : itemsOf(explainers, item);
        ArrayList items = filtered(all);
        categoryList.setAdapter(new CompanyPathAdapter(items, new CompanyPathSelector(callbacks), (byte) 1));
        boolean empty = items.isEmpty();
        // An empty result hides the list and the tiles and shows the empty state instead.
        categoryList.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (emptyState != null) emptyState.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (categoryTiles != null) categoryTiles.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            if (emptyIconImg != null) emptyIconImg.setVisibility(View.GONE);
            if (emptyIcon != null) emptyIcon.setText(item.icon);
            // emptyTitle, emptyDesc and clearFiltersButton have no null check, so they must be set
            // before an empty bind.
            emptyTitle.setText(comingSoon ? R.string.category_coming_soon_title : R.string.category_no_matches_title);
            emptyDesc.setText(comingSoon ? R.string.category_coming_soon_desc : R.string.category_no_matches_desc);
            // Shown only when the filter emptied the list: with three items that are all pro-only
            // and freeOnly on, all has three entries, items has none, and the button appears.
            clearFiltersButton.setVisibility(!comingSoon && !all.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Tiles are bound even when the list is empty, with that empty list.
        bindTiles(item, items, categoryList, randomVisTile, categoryQuizTile, categoryPrepTile, categoryFilterTile);
    }

    public void bindTiles(ContentItem item, ArrayList items, RecyclerView list, View random, View quiz, View prep, View filter) {
        // The random tile draws from the filtered items and opens its pick through callbacks.open.
        if (random != null) random.setOnClickListener(new ActionClickListener(new RecyclerHolder(list, (id, pick) -> callbacks.open(pick)), items, (byte) 7));
        if (quiz != null) quiz.setOnClickListener(new TileClick(this, item, items, (byte) 1));
        if (prep != null) prep.setOnClickListener(new TileClick(this, item, items, (byte) 2));
        if (filter != null) {
            // The selected state mirrors freeOnly, so the tile shows whether the filter is on.
            filter.setSelected(freeOnly);
            filter.setOnClickListener(new TileClick(this, item, items, (byte) 3));
        }
    }

    public void hideMetaOverlay() {
        if (optionsContainer != null) optionsContainer.setVisibility(View.GONE);
    }

    public void clearFilters() {
        // Only the categories screen is rebound here.
        freeOnly = false;
        if (currentCategory != null) bindCategory();
    }

    public void toggleFilter() {
        freeOnly = !freeOnly;
        // The categories screen is rebound when it is shown; otherwise the sections screen is, if
        // a section has been opened.
        if (MainContentController.isShown(categoriesView)) bindCategory();
        else if (currentItem != null) restoreSection(currentItem.id);
    }

    /** Section and category tiles: 1 quiz, 2 prep lists, 3 free-only filter (the random tile is ActionClickListener kind 7). */
    public static final class TileClick implements View.OnClickListener {
        public final ListAdapterHolder host;
        public final ContentItem item;
        public final ArrayList items;
        public final byte kind;

        public TileClick(ListAdapterHolder host, ContentItem item, ArrayList items, byte kind) {
            this.host = host;
            this.item = item;
            this.items = items;
            this.kind = kind;
        }

        @Override
        public void onClick(View v) {
            switch (kind) {
                // The quiz starts for the item's id; the prep tile opens the overview whatever the
                // item, and every other kind toggles the filter.
                case 1: host.opener.startQuiz(item.id); return;
                case 2: host.callbacks.owner.showPrepListsOverview(); return;
                default: host.toggleFilter();
            }
        }
    }
}
