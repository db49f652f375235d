// Stand-in for Media3's list builder inlined by R8: a thin layer over Guava's ImmutableList.Builder.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class KeyBuilder {
    public final ImmutableList.Builder delegate = ImmutableList.builder();
}
