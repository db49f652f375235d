package unnamed;

public final class FutureCompleter extends QueueSync {
    /**
     * Null is stored as QueueSync.o. QueueSync.c runs only when casState accepts the value; otherwise this returns
     * false.
     */
    public final boolean complete(Object value) {
        if (value == null) {
            value = QueueSync.o;
        }
        if (!QueueSync.ATOMIC_HELPER.casState(this, null, value)) {
            return false;
        }
        QueueSync.c(this);
        return true;
    }

    @Override
    public final boolean i(Throwable error) {
        throw null;
    }
}
