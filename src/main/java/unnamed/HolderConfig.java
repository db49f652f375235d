package unnamed;

/**
 * How an item list selects: kind 0 selects every item, other kinds skip coming-soon items.
 */
public final class HolderConfig {
    public final RecyclerHolder holder;
    public final byte kind;

    public HolderConfig(RecyclerHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
