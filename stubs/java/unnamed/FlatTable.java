// Stands for the FlatBuffers table that emoji2's metadata is read through: field offsets and vectors of tables.
package unnamed;

import java.nio.ByteBuffer;

public final class FlatTable {
    public final ByteBuffer buffer;
    public final int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** Offset of field vtableOffset from position, or 0 when the field is absent. */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** Table j of the vector in field vtableOffset. */
    public FlatTable element(int vtableOffset, int j) {
        int at = position + offset(vtableOffset);
        at += buffer.getInt(at) + 4 + j * 4;
        return new FlatTable(buffer, at + buffer.getInt(at));
    }
}
