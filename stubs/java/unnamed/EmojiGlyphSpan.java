package unnamed;

// Stands for emoji2's EmojiSpan: marks a range drawn as one emoji glyph.
public final class EmojiGlyphSpan {
    public final EmojiGlyph glyph;

    public EmojiGlyphSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }
}
