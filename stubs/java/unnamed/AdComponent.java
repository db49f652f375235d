package unnamed;

/** Stand-in for the ads SDK's ad component built for one request. */
public final class AdComponent {

    public final Object module;

    public AdComponent(AdModule module) {
        this.module = module;
    }

    public AdComponent build() {
        return this;
    }

    public AdModule module() {
        return (AdModule) module;
    }
}
