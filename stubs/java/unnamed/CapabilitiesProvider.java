package unnamed;

// Stands for Media3's audio capabilities provider made from a CapabilitiesBuilder.
public final class CapabilitiesProvider {
    public final CapabilitiesBuilder settings;

    public CapabilitiesProvider(CapabilitiesBuilder settings) {
        this.settings = settings;
    }
}
