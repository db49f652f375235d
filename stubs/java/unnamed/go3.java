package unnamed;

import com.google.common.base.Function;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for Guava's Lists.transform: a live view that maps each element on read. */
public final class go3 {

    private go3() {
    }

    public static AbstractList a(List source, Function function) {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return function.apply(source.get(index));
            }

            @Override
            public int size() {
                return source.size();
            }
        };
    }
}
