// Stand-in for a protobuf output wrapper: the stream (j) the varint writer appends to.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class zb1 {
    public final Object j;

    public zb1(ByteArrayOutputStream out) {
        j = out;
    }
}
