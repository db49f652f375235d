// Stand-in for an inlined named buffer filter; skip() passes over what it does not keep.
package unnamed;

import java.nio.ByteBuffer;

public abstract class BufferFilter {
    public final String name;

    public BufferFilter(String name) {
        this.name = name;
    }

    public abstract void skip(ByteBuffer buffer);
}
