package unnamed;

/** Media3's default extractor flags. */
public final class ExtractorConfigs {
    public static final ExtractorConfig DEFAULT = new ExtractorConfig(0);

    private ExtractorConfigs() {
    }
}
