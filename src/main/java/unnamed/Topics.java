/*
 * Wraps a list of topics whose equality ignores order, needing equal size plus equal sets of
 * elements, with the hash taken from that set so it matches.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class Topics {
   public final List topics;

   public Topics(List topics) {
      // Throws NullPointerException here for a null list.
      topics.getClass();
      this.topics = topics;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Topics) {
         List list = this.topics;
         // Duplicates are not counted, so [a, a, b] equals [a, b, b].
         if (list.size() == ((Topics)other).topics.size()) {
            return (new HashSet(list)).equals(new HashSet(((Topics)other).topics));
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new HashSet(this.topics));
   }

   @Override
   public final String toString() {
      return "Topics=" + this.topics;
   }
}
