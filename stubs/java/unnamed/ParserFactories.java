package unnamed;

import androidx.media3.extractor.text.DefaultSubtitleParserFactory;

/** Media3's default subtitle parser factory. */
public final class ParserFactories {
    public static final ParserFactory DEFAULT = new ParserFactory(new DefaultSubtitleParserFactory());

    private ParserFactories() {
    }
}
