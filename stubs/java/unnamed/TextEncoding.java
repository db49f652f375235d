// Stand-in for Guava's BaseEncoding as the ads SDK uses it: base64, and its unpadded variant.
package unnamed;

import com.google.common.io.BaseEncoding;

public final class TextEncoding {
    public static final TextEncoding STANDARD = new TextEncoding(BaseEncoding.base64());

    public final BaseEncoding encoding;

    public TextEncoding(BaseEncoding encoding) {
        this.encoding = encoding;
    }

    public TextEncoding variant() {
        return new TextEncoding(encoding.omitPadding());
    }

    public String encode(int length, byte[] bytes) {
        return encoding.encode(bytes, 0, length);
    }
}
