/*
 * Removes longs in FIFO order from a circular buffer. Masking the advanced head wraps it like a
 * modulo when mask is the buffer length minus one: with length 8 and mask 7, head 7 moves to 0.
 * The two removal methods behave the same way.
 */
package unnamed;

public final class LongRingQueue {
    public long[] buffer;
    public int head;
    public int mask;

    public int tail;
    public int size;

    public long poll() {
        // On an empty queue ExtensionLoader.handleEmpty is called first, and 0 is returned if it
        // comes back.
        if (size == 0) {
            ExtensionLoader.handleEmpty();
            return 0;
        }

        long[] elements = buffer;
        long value = elements[head];

        head = (head + 1) & mask;
        size--;

        return value;
    }

    public long pollAgain() {
        if (size == 0) {
            ExtensionLoader.handleEmpty();
            return 0;
        }

        long[] elements = buffer;
        long value = elements[head];

        head = (head + 1) & mask;
        size--;

        return value;
    }
}
