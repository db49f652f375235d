/*
 * Pulls readable text out of raw PDF bytes with regular expressions instead of a full parser.
 * extractText loads the whole input into memory and finds each stream body up to its endstream. It
 * tries to inflate each body as zlib data and falls back to the raw bytes. It then collects the
 * string operands of the Tj and TJ operators and passes each one through unescapePdfString. A
 * space follows each Tj string and each TJ array, and a newline follows every stream that yielded
 * text.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public abstract class PdfTextExtractor {

    public static final Pattern streamPattern = Pattern.compile("stream\\r?\\n", Pattern.DOTALL);
    /**
     * Group 1 is the escaped content of a parenthesized literal that comes before Tj.
     */
    public static final Pattern tjPattern = Pattern.compile("\\(((?:[^()\\\\]|\\\\.)*)\\)\\s*Tj");
    /**
     * Group 1 is the body of an array that comes before TJ; textPattern then pulls the string
     * elements out of it and skips the numbers between them.
     */
    public static final Pattern tjArrayPattern = Pattern.compile("\\[((?:[^\\[\\]]|\\\\.)*)\\]\\s*TJ");
    public static final Pattern textPattern = Pattern.compile("\\(((?:[^()\\\\]|\\\\.)*)\\)");
    public static final Pattern octalEscapePattern = Pattern.compile("\\\\([0-7]{1,3})");

    public static String extractText(final InputStream stream) throws IOException {
        final ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        final byte[] chunk = new byte[8192];
        int read;
        while ((read = stream.read(chunk)) != -1) {
            byteOut.write(chunk, 0, read);
        }
        final byte[] pdf = byteOut.toByteArray();
        final StringBuilder text = new StringBuilder();
        // ISO-8859-1 maps each byte to exactly one char, so match offsets in this string are also
        // valid offsets into pdf.
        final String latin1 = new String(pdf, StandardCharsets.ISO_8859_1);
        final Matcher m = streamPattern.matcher(latin1);
        int searchFrom = 0;
        while (m.find(searchFrom)) {
            final int contentStart = m.end();
            final byte[] endBytes = "endstream".getBytes(StandardCharsets.US_ASCII);
            int endIdx = -1;
            // Byte-wise search for endstream; the labelled continue moves to the next start
            // position at the first mismatch.
            search: for (int i = contentStart; i <= pdf.length - endBytes.length; i++) {
                for (int j = 0; j < endBytes.length; j++) {
                    if (pdf[i + j] != endBytes[j])
                        continue search;
                }
                endIdx = i;
                break;
            }
            // An unterminated stream ends the whole scan and keeps the text found so far.
            if (endIdx < 0)
                break;
            final byte[] compressed = new byte[endIdx - contentStart];
            System.arraycopy(pdf, contentStart, compressed, 0, compressed.length);
            String content = null;
            final Inflater inflater = new Inflater();
            try {
                inflater.setInput(compressed);
                final ByteArrayOutputStream decompressed = new ByteArrayOutputStream(compressed.length * 2);
                byte[] buf = new byte[4096];
                while (!inflater.finished()) {
                    final int n = inflater.inflate(buf);
                    // Stops when inflate makes no progress because the input ran out or a preset
                    // dictionary is needed; without this check, truncated data could keep the loop
                    // spinning.
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary()))
                        break;
                    decompressed.write(buf, 0, n);
                }
                final byte[] result = decompressed.toByteArray();
                // An empty result leaves content null, so the raw bytes are searched instead.
                if (result.length > 0)
                    content = new String(result, StandardCharsets.ISO_8859_1);
            } catch (DataFormatException | RuntimeException ignored) {
            } finally {
                // Releases the inflater's native memory on every path, including the caught
                // exceptions.
                inflater.end();
            }
            if (content == null)
                content = new String(compressed, StandardCharsets.ISO_8859_1);
            final Matcher tj = tjPattern.matcher(content);
            while (tj.find()) {
                text.append(unescapePdfString(tj.group(1)));
                text.append(' ');
            }
            final Matcher arr = tjArrayPattern.matcher(content);
            while (arr.find()) {
                final Matcher inner = textPattern.matcher(arr.group(1));
                while (inner.find())
                    text.append(unescapePdfString(inner.group(1)));
                text.append(' ');
            }
            // A fresh scan of both patterns, so the newline is added only when this stream
            // produced text.
            if (tj.reset(content).find() || arr.reset(content).find())
                text.append('\n');
            // 9 is the length of endstream, so the next search begins just past that keyword.
            searchFrom = endIdx + 9;
        }
        // trim drops the trailing space and newline left by the last match.
        return text.toString().trim();
    }

    /**
     * Decodes literal-string escapes such as \n, \r, \t, escaped parentheses, escaped backslash
     * and octal codes. A backslash at the very end is copied unchanged.
     */
    public static String unescapePdfString(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                final char next = s.charAt(i + 1);
                switch (next) {
                    case 'n':
                        sb.append('\n');
                        i++;
                        break;
                    case 'r':
                        sb.append('\r');
                        i++;
                        break;
                    case 't':
                        sb.append('\t');
                        i++;
                        break;
                    case '(':
                    case ')':
                    case '\\':
                        sb.append(next);
                        i++;
                        break;
                    default:
                        // For "\101x" at i = 0, lookingAt consumes \101 and appends char 65, and i
                        // becomes 3 so that the loop's i++ lands on x.
                        final Matcher om = octalEscapePattern.matcher(s).region(i, s.length());
                        if (om.lookingAt()) {
                            sb.append((char) Integer.parseInt(om.group(1), 8));
                            i = om.end() - 1;
                        } else {
                            // Unknown escape: only the backslash is appended here, and the next
                            // pass copies the following character.
                            sb.append(c);
                        }
                        break;
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
