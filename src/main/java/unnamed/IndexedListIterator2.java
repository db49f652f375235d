/*
 * A read-only ListIterator over a ReadOnlyList, moving a cursor between 0 and the list size read
 * at construction. next returns the element at the cursor and then advances; previous steps back
 * first, so previous right after next returns the same element. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator2 extends AbstractIndexedList implements ListIterator {
    public final int size;
    public int cursor;
    public final ReadOnlyList list;

    public IndexedListIterator2(ReadOnlyList indexedList, int position) {
        super((byte) 5);
        int listSize = indexedList.size();
        // The start position is checked against the size read here. The size is never read again,
        // so later growth of the list is not seen.
        Checks.checkPosition(position, listSize);
        this.size = listSize;
        this.cursor = position;
        this.list = indexedList;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return get(this.cursor++);
        }
        // Past either end, control goes to ExtensionLoader.noSuchElement instead of reading the
        // list.
        ExtensionLoader.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return get(--this.cursor);
        }
        ExtensionLoader.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
