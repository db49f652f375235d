/*
 * Base result type whose constructor always passes zero to its parent.
 */
package unnamed;

public abstract class AbstractResultBase extends BaseCoreService implements ResultContract {
    protected AbstractResultBase() {
        super(0);
    }

    public static final int NO_FLAGS = 0;
}
