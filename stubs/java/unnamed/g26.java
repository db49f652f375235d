package unnamed;

/** Stand-in for the media player's Assertions. */
public final class g26 {
    public static void n(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
