// Stands for emoji2's EmojiCompat.get(), over the real one.
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiRegistry {
    public static EmojiCompat get() {
        return EmojiCompat.get();
    }
}
