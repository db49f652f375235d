package unnamed;

import java.util.Locale;

// Stands for Media3's Ascii.toLowerCase helper.
public final class TextCase {
    public static String lower(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }
}
