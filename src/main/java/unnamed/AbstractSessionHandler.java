/*
 * Abstract SessionCallback on BaseCoreService, built via super(0); DEFAULT_MODE is 0.
 */
package unnamed;

public abstract class AbstractSessionHandler extends BaseCoreService implements SessionCallback {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected AbstractSessionHandler() {
        super(0);
    }
}
