package unnamed;
// Stand-in for media3's DefaultAllocator: hands out fixed-size blocks and reuses released ones.

import java.util.ArrayDeque;

public final class BlockAllocator {
    public static final int BLOCK_SIZE = 65536;
    public final ArrayDeque<AllocationBlock> free = new ArrayDeque<>();

    public synchronized AllocationBlock allocate() {
        AllocationBlock block = free.poll();
        return block != null ? block : new AllocationBlock(new byte[BLOCK_SIZE]);
    }

    public synchronized void release(AllocationBlock block) {
        free.push(block);
    }
}
