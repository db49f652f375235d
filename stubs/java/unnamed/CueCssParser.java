package unnamed;

import java.util.regex.Pattern;

// Stands for Media3's WebvttCssParser: the tokenizer the WebVTT STYLE block parsing uses.
public final class CueCssParser {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final ExtendedBuffer buffer = new ExtendedBuffer();
    public final StringBuilder builder = new StringBuilder();

    public static void skipWhitespaceAndComments(ExtendedBuffer input) {
        boolean skipping = true;
        while (input.bytesLeft() > 0 && skipping) {
            char c = (char) input.data[input.position];
            if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f') {
                input.position++;
            } else if (c == '/' && input.bytesLeft() >= 2 && input.data[input.position + 1] == '*') {
                int pos = input.position + 2;
                while (pos + 1 < input.limit && !(input.data[pos] == '*' && input.data[pos + 1] == '/')) {
                    pos++;
                }
                input.setPosition(Math.min(input.limit, pos + 2));
            } else {
                skipping = false;
            }
        }
    }

    /** The next identifier, or the next single character, or null at the end. */
    public static String parseNextToken(ExtendedBuffer input, StringBuilder builder) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String identifier = parsePropertyName(input, builder);
        if (!identifier.isEmpty()) {
            return identifier;
        }
        return String.valueOf((char) input.data[input.position++]);
    }

    public static String parsePropertyName(ExtendedBuffer input, StringBuilder builder) {
        builder.setLength(0);
        while (input.position < input.limit) {
            char c = (char) input.data[input.position];
            // Character.isLetterOrDigit also lets through non-ASCII letters and digits, unlike
            // Media3, which accepts only ASCII letters and digits in an identifier.
            if (!Character.isLetterOrDigit(c) && c != '#' && c != '-' && c != '.' && c != '_') {
                break;
            }
            builder.append(c);
            input.position++;
        }
        return builder.toString();
    }
}
