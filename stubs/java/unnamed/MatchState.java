// Stands for emoji2's TypefaceEmojiRasterizer: one emoji of a metadata repo (typeface and char array in
// source) and its metadata item, entry index of the repo's metadata list.
package unnamed;

public final class MatchState {
    public final ActionModeBridge source;
    public final FlatTable list;
    public final int index;

    public MatchState(ActionModeBridge source, FlatTable list, int index) {
        this.source = source;
        this.list = list;
        this.index = index;
    }

    public FlatTable getTable() {
        return list.element(6, index);
    }
}
