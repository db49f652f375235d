package unnamed;

// Stands for RecyclerView's ViewInfoStore.InfoRecord: flags plus the pre- and post-layout bounds of one item.
public final class Entry {
    public static final SynchronizedPool POOL = new SynchronizedPool(20);
    public int main;
    public Step pre;
    public Step post;

    public static Entry obtain() {
        Entry entry = (Entry) POOL.acquire();
        return entry == null ? new Entry() : entry;
    }
}
