/*
 * Wraps a TrackFormat as a TypedItem whose getType always returns the same fixed code.
 */
package unnamed;

public final class TypedItemWrapper implements TypedItem {
    public final TrackFormat format;

    public TypedItemWrapper(TrackFormat format) {
        this.format = format;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
