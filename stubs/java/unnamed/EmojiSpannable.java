package unnamed;

import android.text.Spannable;
import android.text.SpannableString;

// Stands for emoji2's UnprecomputeTextOnModificationSpannable: the text that collects emoji spans.
public final class EmojiSpannable extends SpannableString {
    public EmojiSpannable(Spannable text) {
        super(text);
    }
}
