// Stand-in for the ads SDK's holder of a listener set.
package unnamed;

public final class SelectionHolder {
    public final SelectionListWrapper wrapper;

    public SelectionHolder(SelectionListWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
