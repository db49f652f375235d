/*
 * Exposes one shared instance, created by passing byte 2 to the ActivityCallbacks constructor.
 */
package unnamed;

public final class MaxSizeHolder extends ActivityCallbacks {
    public static final MaxSizeHolder INSTANCE = new MaxSizeHolder((byte) 2);

    public MaxSizeHolder(byte b) {
        super(b);
    }
}
