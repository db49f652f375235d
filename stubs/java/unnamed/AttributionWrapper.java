package unnamed;

/** Stand-in for the ads SDK's native ad attribution wrapper. */
public final class AttributionWrapper {

    public final Object attribution;
    public final byte kind;

    public AttributionWrapper(Object attribution, byte kind) {
        this.attribution = attribution;
        this.kind = kind;
    }
}
