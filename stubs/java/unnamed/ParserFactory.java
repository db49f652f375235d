package unnamed;

import androidx.media3.extractor.text.SubtitleParser;

/** Media3's SubtitleParser.Factory as R8 kept it, over the real factory. */
public final class ParserFactory {
    public final SubtitleParser.Factory factory;

    public ParserFactory(SubtitleParser.Factory factory) {
        this.factory = factory;
    }
}
