package unnamed;

// Stands for Media3's AudioCapabilities source settings gathered by the audio sink builder.
public final class CapabilitiesBuilder {
    public Object context;
    public Object defaults;
    public Object receiver;
    public Object offloadSupport;
}
