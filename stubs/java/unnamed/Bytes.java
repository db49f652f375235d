// Stand-in for Tink's immutable byte string.
package unnamed;

import java.util.Arrays;

public final class Bytes {
    public final byte[] data;

    public Bytes(byte[] data) {
        this.data = data.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Bytes && Arrays.equals(data, ((Bytes) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
