/*
 * Holds one prep list whose progress is derived on demand from its items rather than stored, so
 * the count always reflects each item's current completed flag.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One prep list: its items are SearchFilterItem entries that can be marked completed.
 */
public final class PrepSearchState {
    public final String id;
    public final String title;
    public final String categoryId;
    public final ArrayList<SearchFilterItem> items;

    public PrepSearchState(String id, String title, String categoryId, ArrayList items) {
        this.id = id;
        this.title = title;
        this.categoryId = categoryId;
        this.items = items;
    }

    /**
     * Walks the whole list on every call and counts the completed items, so a list with no items
     * gives 0 and items must not be null.
     */
    public int getCompletedCount() {
        int count = 0;
        for (SearchFilterItem item : items) {
            if (item.completed) {
                count++;
            }
        }
        return count;
    }
}
