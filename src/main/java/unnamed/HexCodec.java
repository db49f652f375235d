/*
 * Converts between byte arrays and lowercase hexadecimal text, two characters per byte with the
 * high nibble first; fromHex reverses toHex.
 */
package unnamed;

public abstract class HexCodec implements Codec {

    public static volatile LazyValue cachedInstance;

    public static final int DEFAULT_VALUE = 0;

    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String toHex(byte[] data) {
        final int length = data.length;
        // The output holds exactly two chars per byte, so an empty array yields an empty string.
        char[] hex = new char[length + length];
        int position = 0;

        for (byte b : data) {
            // Masking with 255 before shifting keeps a negative byte in 0–255: byte -1 becomes
            // 255, 255 >>> 4 = 15, giving 'f' instead of a negative index.
            hex[position++] = HEX_DIGITS[(b & 255) >>> 4];
            hex[position++] = HEX_DIGITS[b & 15];
        }

        return new String(hex);
    }

    public static byte[] fromHex(String hexString) {
        final int length = hexString.length();
        if (length % 2 == 0) {
            byte[] result = new byte[length / 2];

            for (int i = 0; i < length; i += 2) {
                int digit1 = i / 2;
                String hexDigits = hexString.substring(i, i + 2);
                // Each pair parses as 0–255 and the cast wraps it to a signed byte, e.g. "ff"
                // gives 255, then -1; upper-case digits parse too, and a non-hex pair throws
                // NumberFormatException.
                result[digit1] = (byte) Integer.parseInt(hexDigits, 16);
            }

            return result;
        }
        // If ExtensionLoader.fail returns instead of throwing, the caller gets null for odd-length
        // input.
        ExtensionLoader.fail("Hex string has odd number of characters");
        return null;
    }

}
