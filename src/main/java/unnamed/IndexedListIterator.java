/*
 * Gives a read-only ListIterator over a ReadOnlyList, walking by index with a cursor that sits
 * between elements; add and set always throw UnsupportedOperationException. The size is read once
 * at construction, so the bounds do not follow later size changes in the list.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends AbstractIndexedList implements ListIterator {
    public final ReadOnlyList list;
    public final int size;
    public int index;

    /**
     * start is a cursor position, and it is validated by Checks.checkPosition against the size
     * before any field is set.
     */
    public IndexedListIterator(ReadOnlyList list, int start) {
        super((byte) 3);
        final int size = list.size();
        Checks.checkPosition(start, size);
        this.size = size;
        this.index = start;
        this.list = list;
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int index) {
        return list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returns the element under the cursor, then moves the cursor right; with size 3 and
            // index 2, this returns element 2 and hasNext becomes false.
            return elementAt(index++);
        } else {
            // The null return is reached only if ExtensionLoader.noSuchElement returns normally.
            ExtensionLoader.noSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // The cursor moves left before the read, so next followed by previous returns the same
            // element.
            return elementAt(--index);
        } else {
            ExtensionLoader.noSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // This is -1 when the cursor is at the start.
        return index - 1;
    }

    @Override
    public final void set(Object set) {
        throw new UnsupportedOperationException();
    }
}
