// Stand-in for Tink's output prefixes: none, or a 5-byte start byte plus the key id.
package unnamed;

import java.nio.ByteBuffer;

public final class OutputPrefix {
    private OutputPrefix() {}

    public static final Bytes EMPTY = new Bytes(new byte[0]);

    public static Bytes zeroPrefix(Integer id) {
        return prefix((byte) 0, id);
    }

    public static Bytes tinkPrefix(Integer id) {
        return prefix((byte) 1, id);
    }

    static Bytes prefix(byte start, int id) {
        return new Bytes(ByteBuffer.allocate(5).put(start).putInt(id).array());
    }
}
