package unnamed;

/** Stand-in for a library reference count that a posted task decrements. */
public final class CounterHolder {
    public int count;
}
