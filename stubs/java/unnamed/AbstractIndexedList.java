package unnamed;

import java.util.Iterator;

// Stands for Guava's UnmodifiableIterator: remove always throws. The argument is R8's merged-kind tag.
public abstract class AbstractIndexedList implements Iterator {
    public AbstractIndexedList(byte kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
