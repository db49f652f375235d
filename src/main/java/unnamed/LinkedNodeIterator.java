/*
 * Walks a LinkedEntryMap forward from its start entry and copes with removals. The atStart flag
 * marks the position before the first entry, and current is the entry last returned. When the map
 * reports a removal through onNodeRemoved and the iterator is on that entry, it steps back to the
 * predecessor, so the next call to next continues from that predecessor's link.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends RemovalSupport implements Iterator {
    public final LinkedEntryMap list;
    public LinkedEntry current;
    public boolean atStart;

    public LinkedNodeIterator(LinkedEntryMap list) {
        this.list = list;
        this.atStart = true;
    }

    @Override
    public final void onNodeRemoved(LinkedEntry removed) {
        // If the first entry is removed, previous is null, and the iterator returns to the
        // before-start state so that next reads list.start again.
        if (removed == this.current) {
            LinkedEntry previous = this.current.previous;
            this.current = previous;
            this.atStart = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            return this.list.start != null;
        }
        LinkedEntry entry = this.current;
        // Before start, the answer depends only on whether the map has a start entry; otherwise it
        // is whether current has a successor.
        return (entry == null || entry.next == null) ? false : true;
    }

    @Override
    public final Object next() {
        LinkedEntry entry;
        if (this.atStart) {
            this.atStart = false;
            entry = this.list.start;
        } else {
            LinkedEntry previous = this.current;
            // When current is null, next returns null instead of throwing.
            entry = previous != null ? previous.next : null;
        }
        this.current = entry;
        // The entry itself is returned and kept as current for later removal checks.
        return entry;
    }
}
