package unnamed;

/** Stand-in for the ads SDK's binding of a component to its ad factory. */
public final class AdBinding {

    public final AdComponent component;
    public final AdFactory factory;
    public final byte kind;

    public AdBinding(AdComponent component, AdFactory factory, byte kind) {
        this.component = component;
        this.factory = factory;
        this.kind = kind;
    }
}
