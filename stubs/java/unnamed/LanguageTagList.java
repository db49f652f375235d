// Stand-in for Guava's ImmutableList (here of language tags): an unmodifiable list over its array.
package unnamed;

import java.util.AbstractList;

public final class LanguageTagList extends AbstractList<Object> {
    private final Object[] items;

    public LanguageTagList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
