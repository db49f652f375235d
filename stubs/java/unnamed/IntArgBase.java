package unnamed;

/** Stand-in for the inlined library's base class built with one int argument. */
public abstract class IntArgBase {
    public final int arity;

    public IntArgBase(int arity) {
        this.arity = arity;
    }
}
