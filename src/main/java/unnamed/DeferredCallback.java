/*
 * A Runnable that applies one deferred action to a stored entry through its holder. A nonzero
 * action code calls updateEntry, and only zero calls openEntry, so callers choose the behaviour by
 * the byte they pass.
 */
package unnamed;

public final class DeferredCallback implements Runnable {
    public final byte action;
    public final RecyclerHolder owner;
    public final ContentItem item;

    public DeferredCallback(RecyclerHolder recyclerHolder, ContentItem entry, byte action) {
        this.action = action;
        this.owner = recyclerHolder;
        this.item = entry;
    }

    @Override
    public final void run() {
        byte action = this.action;
        ContentItem entry = this.item;
        RecyclerHolder recyclerHolder = this.owner;
        if (action != 0) {
            recyclerHolder.updateEntry(entry);
        } else {
            recyclerHolder.openEntry(entry);
        }
    }
}
