package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/** Guava's ImmutableList as Media3 uses it for format lists; DEFAULT is the empty list. */
public final class AudioSettings extends AbstractList<Object> {
    public static final AudioSettings DEFAULT = new AudioSettings(new Object[0]);

    private final Object[] items;

    /**
     * Accepts null elements, unlike Guava's ImmutableList, which throws NullPointerException on
     * any null element.
     */
    public AudioSettings(Object[] items) {
        this.items = items.clone();
    }

    public static AudioSettings copyOf(List<?> list) {
        return new AudioSettings(list.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(items);
    }
}
