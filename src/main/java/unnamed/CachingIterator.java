/*
 * Replays a CachingList: elements already in its cached ArrayList are served first, and once they
 * run out, one element at a time is pulled from the list's source iterator and kept in the cache
 * for later iterators.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CachingIterator implements Iterator {
   public final CachingList list;
   public int index;

   public CachingIterator(CachingList list) {
      this.list = list;
      this.index = 0;
   }

   @Override
   public final boolean hasNext() {
      int index = this.index;
      CachingList list = this.list;
      return index < list.cached.size() || list.source.hasNext();
   }

   @Override
   public final Object next() {
      int index = this.index;
      CachingList list = this.list;
      ArrayList cached = list.cached;
      if(index < cached.size()) {
         return cached.get(this.index++);
      }

      // pull the next element from the source into the cache
      cached.add(list.source.next());
      // After the append, index is below the cache size, so the recursive call returns the element
      // just added and advances index.
      return this.next();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
