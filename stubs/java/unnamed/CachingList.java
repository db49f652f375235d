// Stand-in for an inlined lazily cached iterable: elements pulled from source are kept in cached.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CachingList implements Iterable {
    public final ArrayList cached = new ArrayList();
    public final Iterator source;

    public CachingList(Iterator source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new CachingIterator(this);
    }
}
