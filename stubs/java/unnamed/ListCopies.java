package unnamed;
// Stand-in for Guava's ImmutableList.copyOf as R8 left it: audio settings are immutable, so the
// copy is the value itself.

public final class ListCopies {
    public static Object copyOf(Object value) {
        return value;
    }
}
