package unnamed;
// Stand-in for media3's MediaItemConverter (cast/session media item conversion).

public final class ItemConverter {
    public final byte kind;

    public ItemConverter(byte kind) {
        this.kind = kind;
    }
}
