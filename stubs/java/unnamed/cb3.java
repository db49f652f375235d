package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Stands for Guava's singleton iterator: returns the element once.
public final class cb3 implements Iterator {
    public final Object element;
    public boolean done;

    public cb3(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) throw new NoSuchElementException();
        done = true;
        return element;
    }
}
