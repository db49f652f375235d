// Stand-in for an immediate result: a present value (f wraps one).
package unnamed;

public final class nl2 {
    public final Object value;

    private nl2(Object value) {
        this.value = value;
    }

    public static nl2 f(Object value) {
        return new nl2(value);
    }
}
