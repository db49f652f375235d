package unnamed;
// Stand-in for media3's SampleDataQueue.AllocationNode: one block-sized span of the sample data.

public final class AllocationNode {
    public final long startOffset;
    public final long endOffset;
    public Object allocation;
    public Object next;

    public AllocationNode(long startOffset) {
        this.startOffset = startOffset;
        this.endOffset = startOffset + BlockAllocator.BLOCK_SIZE;
    }
}
