package unnamed;

/** Carries a value back from a posted task. */
public final class ValueHolder {
    public Object value;
}
