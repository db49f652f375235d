/*
 * A ValueElement holding an ordered list of other elements. It collapses to a single value only
 * when it holds exactly one element. Equality and hashing defer to the list, so two arrays with
 * equal elements in the same order compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayValue extends ValueElement implements Iterable {
    public final ArrayList values = new ArrayList();

    @Override
    public final String toSingleValue() {
        ArrayList arrayList = this.values;
        int size = arrayList.size();
        if (size == 1) {
            return ((ValueElement) arrayList.get(0)).toSingleValue();
        }
        String sizeText = String.valueOf(size);
        // Any size other than 1, including an empty array, goes to Checks.fail; for size 3 the
        // message is "Array must have size 1, but has size 3". The 37 is the prefix length.
        Checks.fail(StringUtils.concat(new StringBuilder(sizeText.length() + 37), "Array must have size 1, but has size ", size));
        // Reached only if Checks.fail returns normally.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ArrayValue) && ((ArrayValue) obj).values.equals(this.values));
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.values.iterator();
    }
}
