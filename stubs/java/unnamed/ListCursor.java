package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

// Stands for Guava's UnmodifiableListIterator; EMPTY has no elements.
public class ListCursor implements ListIterator {
    /**
     * Guava leaves these methods abstract; this stub always answers as an empty iterator.
     */
    public boolean hasNext() { return false; }
    public Object next() { throw new NoSuchElementException(); }
    public boolean hasPrevious() { return false; }
    public Object previous() { throw new NoSuchElementException(); }
    public int nextIndex() { return 0; }
    public int previousIndex() { return -1; }
    public void remove() { throw new UnsupportedOperationException(); }
    public void set(Object o) { throw new UnsupportedOperationException(); }
    public void add(Object o) { throw new UnsupportedOperationException(); }
}
