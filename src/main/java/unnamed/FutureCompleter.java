package unnamed;

public final class FutureCompleter extends j0 {
    /**
     * Null is stored as j0.o. j0.c runs only when n.b accepts the value; otherwise this returns
     * false.
     */
    public final boolean complete(Object value) {
        if (value == null) {
            value = j0.o;
        }
        if (!n.b(this, null, value)) {
            return false;
        }
        j0.c(this);
        return true;
    }

    @Override
    public final boolean i(Throwable error) {
        throw null;
    }
}
