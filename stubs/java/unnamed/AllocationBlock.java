package unnamed;
// Stand-in for media3's Allocation: one block of sample memory.

public final class AllocationBlock {
    public final byte[] data;

    public AllocationBlock(byte[] data) {
        this.data = data;
    }
}
