/*
 * A set of exactly one element fixed at construction: size is always 1, contains and hashCode
 * delegate to that element, and iteration yields it once.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.Iterator;

public final class SingleElementSet extends u93 {
    public final transient Object element;

    public SingleElementSet(Object object) {
        this.element = object;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean contains(Object target) {
        return this.element.equals(target);
    }

    @Override
    public final Iterator iterator() {
        return Iterators.singletonIterator(this.element);
    }

    @Override
    public final ReadOnlyList e() {
        // Wraps the element in a one-slot array; a null element is logged with its index and
        // yields null instead of a list.
        Object[] objArr = {this.element};
        for (int i = 0; i < 1; i++) {
            if (objArr[i] == null) {
                Logger3.log(Errors.withValue(i, "at index "));
                return null;
            }
        }
        return ReadOnlyList.i(objArr, 1);
    }

    @Override
    public final int b(Object[] objArr) {
        // Stores the element in slot 0 of the given array and returns 1, the number of slots
        // written.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("[", this.element.toString(), "]");
    }
}
