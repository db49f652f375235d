/*
 * Abstract base that passes null to its superclass; NO_FLAGS is zero.
 */
package unnamed;

public abstract class BaseFlagsHolder extends pr2 implements ts4 {
    public static final int NO_FLAGS =0;
    protected BaseFlagsHolder(){
        super(null);
    }
}
