package unnamed;

// Stands for Media3's Assertions path that fails on a state that cannot occur.
public final class Unreachable {
    public static void fail() {
        throw new IllegalStateException();
    }
}
