package unnamed;

// Stands for emoji2's TypefaceEmojiRasterizer: one emoji's metadata; flag 4 marks a glyph the system font already has.
public final class EmojiGlyph {
    public int flags;
    public final int codepoint;

    public EmojiGlyph(int codepoint, int flags) {
        this.codepoint = codepoint;
        this.flags = flags;
    }
}
