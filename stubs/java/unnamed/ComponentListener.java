package unnamed;

/** Stand-in for the ads SDK's listener tied to an ad component and its request config. */
public final class ComponentListener {

    public final AdComponent component;
    public final AdConfig config;

    public ComponentListener(AdComponent component, AdConfig config) {
        this.component = component;
        this.config = config;
    }
}
