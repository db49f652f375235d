/*
 * Subclass of lg5 that passes its qg5 message unchanged to the superclass constructor.
 */
package unnamed;

public final class DelegatingWrapper2 extends lg5 {
    public DelegatingWrapper2(qg5 message) {
        super(message);
    }
}
