package unnamed;

// Stands for Media3's AudioOffloadSupport.Builder.
public final class OffloadSupportBuilder {
    public boolean supported;
    public boolean gaplessSupported;
    public boolean speedChangeSupported;

    /**
     * Media3's build rejects gapless or speed-change support without supported; this one never
     * checks.
     */
    public OffloadSupport build() {
        return new OffloadSupport(supported, gaplessSupported, speedChangeSupported);
    }
}
