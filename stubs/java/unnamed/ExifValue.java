package unnamed;

import java.nio.ByteOrder;

/** One EXIF attribute as ML Kit reads it. */
public final class ExifValue {
    public final String value;

    public ExifValue(String value) {
        this.value = value;
    }

    public int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
