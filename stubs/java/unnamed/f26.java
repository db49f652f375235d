package unnamed;

/** Stand-in for Play services Preconditions.checkNotNull. */
public final class f26 {

    private f26() {
    }

    public static Object h(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
