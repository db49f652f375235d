/*
 * Multiply-by-31 hash over a byte slice, plus a shared empty array.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteHashes {
  public static final byte[] EMPTY_BYTES = new byte[0];

  static {
    ByteBuffer.wrap(EMPTY_BYTES);
  }

  public static int hash(int hash, final int offset, final int length, final byte[] buffer) {
    for (int i = offset; i < offset + length; i++) {
      // Bytes are signed; seed 1 with {2, 3} gives (1*31+2)*31+3 = 1026, and zero length returns
      // the seed.
      hash = hash * 31 + buffer[i];
    }
    return hash;
  }
}
