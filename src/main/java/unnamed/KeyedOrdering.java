/*
 * Orders objects by applying a key function to each side and comparing the two keys with a wrapped
 * ordering. Equality and hash code use exactly the key function and the ordering, which keeps them
 * consistent with each other. toString renders as ordering.onResultOf(keyFunction).
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class KeyedOrdering extends BaseOrdering implements Serializable {
   public final KeyFunction keyFunction;
   public final BaseOrdering ordering;

   public KeyedOrdering(KeyFunction keyFunction, BaseOrdering ordering) {
       super(0);
       this.keyFunction = keyFunction;
       this.ordering = ordering;
   }

   @Override
   public final int compare(Object left, Object right) {
       // The key function runs once per argument on every comparison, so a costly key is paid for
       // on each call.
       return ordering.compare(keyFunction.apply(left), keyFunction.apply(right));
   }

   @Override
   public final boolean equals(Object object) {
       if (object == this) {
           return true;
       }
       if (object instanceof KeyedOrdering) {
           KeyedOrdering that = (KeyedOrdering) object;
           return keyFunction.equals(that.keyFunction) && ordering.equals(that.ordering);
       }
       return false;
   }

   @Override
   public final int hashCode() {
       Object[] arrayOfObject = new Object[2];
       arrayOfObject[0] = keyFunction;
       arrayOfObject[1] = ordering;
       return Arrays.hashCode(arrayOfObject);
   }

   @Override
   public final String toString() {
       return this.ordering + ".onResultOf(" + this.keyFunction + ")";
   }
}
