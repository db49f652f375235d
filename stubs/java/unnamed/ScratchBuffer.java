// Stand-in for Media3's ParsableByteArray (second inlined copy): the same byte window as ParsableBuffer.
package unnamed;

public final class ScratchBuffer extends ParsableBuffer {
    public ScratchBuffer() {
    }

    public ScratchBuffer(int limit) {
        super(limit);
    }
}
