/*
 * Guava predicate that holds a list of predicates and accepts an input only when every one of them
 * accepts it; equality, hashing and the text form all follow that list.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import com.google.common.base.Predicate;

public final class AndPredicate
        implements Serializable, Predicate {
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            AndPredicate andPredicate = (AndPredicate) obj;
            return this.predicates.equals(andPredicate.predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes here, as equals requires; the constant only shifts the
        // list's own hash.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final boolean apply(Object object) {
        // Stops at the first predicate that rejects, so later ones are not called; an empty list
        // accepts every input.
        for (int i = 0; i < this.predicates.size(); ++i)
            if (!((Predicate) predicates.get(i)).apply(object)) {
                return false;
            }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator iterator = this.predicates.iterator();
        boolean flag = true;

        // Commas go only between elements, so two predicates p and q print as Predicates.and(p,q).
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (!flag) {
                sb.append(',');
            }

            sb.append(obj);
            flag = false;
        }

        return sb.append(')').toString();
    }
}
