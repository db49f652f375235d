package unnamed;

// Stands for StaggeredGridLayoutManager's FullSpanItem: an item position that spans every column.
public final class SpanEntry {
    public int index;
}
