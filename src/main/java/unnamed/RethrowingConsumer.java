package unnamed;

public final class RethrowingConsumer implements b01 {
    public static final RethrowingConsumer INSTANCE = new RethrowingConsumer();

    static {
        Errors.y(Errors.q(bb2.class, Errors.s(Errors.q(bb2.class, Errors.s(Errors.q(bb2.class, new d82(1)), 2)), 3)));
    }

    /**
     * Never returns normally. It throws whatever Errors.l gives for value, and context is unused.
     */
    @Override
    public final void a(Object value, Object context) {
        throw Errors.l(value);
    }
}
