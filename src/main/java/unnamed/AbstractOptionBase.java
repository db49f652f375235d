/*
 * Abstract base class that passes a null argument to BinderStub's constructor.
 */
package unnamed;

public abstract class AbstractOptionBase extends BinderStub implements RemoteCallbacks {
    protected AbstractOptionBase() {
        super(null);
    }

    public static final int NO_FLAGS = 0;
}
