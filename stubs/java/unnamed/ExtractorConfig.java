package unnamed;

/** Media3 extractor flags as R8 kept them. */
public final class ExtractorConfig {
    public final int flags;

    public ExtractorConfig(int flags) {
        this.flags = flags;
    }
}
