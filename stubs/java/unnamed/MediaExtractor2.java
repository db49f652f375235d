package unnamed;

/** Media3's Extractor as the extractor factories return it. */
public interface MediaExtractor2 extends Extractor {
}
