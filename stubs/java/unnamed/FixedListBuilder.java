// Stand-in for Guava's ImmutableList.Builder as inlined: a thin layer over the real Guava.
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FixedListBuilder {
    public final ImmutableList.Builder builder;

    public FixedListBuilder(int expectedSize) {
        this.builder = ImmutableList.builderWithExpectedSize(expectedSize);
    }

    public FixedListBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public List build() {
        return builder.build();
    }
}
