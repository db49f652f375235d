package unnamed;

/**
 * One entry of a prep list: a visualization id and whether it is done.
 */
public final class SearchFilterItem {
    public final String id;
    public boolean completed;

    public SearchFilterItem(String id, boolean completed) {
        this.id = id;
        this.completed = completed;
    }
}
