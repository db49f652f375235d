/*
 * Abstract ResultCallback2 on BaseCoreService, built via super(0); DEFAULT_MODE is 0.
 */
package unnamed;

public abstract class AbstractTaskHandler extends BaseCoreService implements ResultCallback2 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected AbstractTaskHandler() {
        super(0);
    }
}
