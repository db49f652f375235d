package unnamed;

// Stands for emoji2's EmojiProcessor.EmojiProcessCallback: told of each emoji found in a text.
public interface EmojiSpanCallback {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object getResult();
}
