package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public abstract class ByteMatchUtil {

    public static final o05 NULL = new o05("NULL", (byte) 5);

    // Encodes the short and the int little-endian and compares the six bytes.
    public static final boolean matchesLittleEndian(short value, int number, byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(6);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(value);
        buffer.putInt(number);
        byte[] byteRuntime = buffer.array();
        // Any array whose length is not 6 never matches. Example: value 1 and number 2 encode as
        // 01 00 02 00 00 00.
        return Arrays.equals(byteRuntime, bytes);
    }
}
