/*
 * Subclass of IntArgBase that always passes 0 upward; the int constructor ignores its argument.
 */
package unnamed;

public abstract class ZeroArgBase extends IntArgBase {
    public ZeroArgBase() {
        super(0);
    }

    public ZeroArgBase(int ignored) {
        super(0);
    }
}
