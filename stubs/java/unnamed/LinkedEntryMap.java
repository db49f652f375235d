// Stands for AndroidX arch core's SafeIterableMap: a linked map whose iterators survive removals.
package unnamed;

import java.util.WeakHashMap;

public final class LinkedEntryMap {
    public LinkedEntry start;
    public LinkedEntry end;
    public final WeakHashMap<RemovalSupport, Boolean> iterators = new WeakHashMap<>();

    public LinkedEntry get(Object key) {
        LinkedEntry entry = start;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /** Adds key at the end; an existing key keeps its value, which is returned. */
    public Object putIfAbsent(Object key, Object value) {
        LinkedEntry entry = get(key);
        if (entry != null) {
            return entry.value;
        }
        entry = new LinkedEntry(key, value);
        if (end == null) {
            start = entry;
        } else {
            end.next = entry;
            entry.previous = end;
        }
        end = entry;
        return null;
    }

    public Object remove(Object key) {
        LinkedEntry entry = get(key);
        if (entry == null) {
            return null;
        }
        for (RemovalSupport iterator : iterators.keySet()) {
            iterator.onNodeRemoved(entry);
        }
        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            start = entry.next;
        }
        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            end = entry.previous;
        }
        // Unlike SafeIterableMap.remove, the removed entry keeps its previous and next links, and
        // no size count is kept.
        return entry.value;
    }

    public LinkedNodeIterator iteratorWithAdditions() {
        LinkedNodeIterator iterator = new LinkedNodeIterator(this);
        iterators.put(iterator, false);
        return iterator;
    }
}
