package unnamed;

import java.util.Arrays;

/** Stand-in for Guava's ImmutableList.asImmutableList: the first count items as an immutable list. */
public final class ListFactory {
    public static LanguageTagList fromArray(Object[] items, int count) {
        return new LanguageTagList(Arrays.copyOf(items, count));
    }
}
