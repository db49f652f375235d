package unnamed;

// Stands for emoji2's EmojiCompat.SpanFactory, which makes the spans for found emoji.
public class SpanFactory {
    public EmojiGlyphSpan createSpan(EmojiGlyph glyph) {
        return new EmojiGlyphSpan(glyph);
    }
}
