package unnamed;

import java.util.Arrays;

// Stands for the inlined EmojiEditText styleable: sorted attribute ids whose index 14 is emojiCompatEnabled.
public final class Styleables {
    public static final int[] EMOJI_EDIT_TEXT = build();

    private static int[] build() {
        int emoji = androidx.appcompat.R.attr.emojiCompatEnabled;
        int[] all = androidx.appcompat.R.styleable.AppCompatTextView.clone();
        Arrays.sort(all);
        int[] attrs = new int[15];
        int n = 0;
        for (int i = all.length - 1; i >= 0 && n < 14; i--) {
            if (all[i] < emoji) {
                attrs[13 - n++] = all[i];
            }
        }
        attrs[14] = emoji;
        return attrs;
    }
}
