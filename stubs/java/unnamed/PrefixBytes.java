// Stand-in for Tink's OutputPrefixUtil: the 5-byte prefix a key id puts before ciphertexts and signatures.
package unnamed;

import java.nio.ByteBuffer;

public final class PrefixBytes {
    public static ByteSequence primaryPrefix(int id) {
        return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    public static ByteSequence secondaryPrefix(int id) {
        return ByteSequence.copyOf(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    public static void checkType(PrefixKind type) {
        if (type == null) AppUpdateManager.throwSecurityException("Unknown output prefix type");
    }

    public static ByteSequence forType(PrefixKind type, Integer id) {
        switch (type) {
            case RAW:
                return ByteSequence.copyOf(new byte[0]);
            case TINK:
                return primaryPrefix(id);
            default:
                return secondaryPrefix(id);
        }
    }
}
