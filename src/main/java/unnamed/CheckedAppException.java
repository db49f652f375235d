/*
 * A checked exception that either has no cause or wraps the throwable it is given.
 */
package unnamed;

public final class CheckedAppException extends Exception {

    public CheckedAppException() {
        super();
    }

    public CheckedAppException(Throwable throwable) {
        super(throwable);
    }
}
