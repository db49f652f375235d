/*
 * Lock-free field operations for QueueSync and QueueNode built on sun.misc.Unsafe. A static
 * initializer finds the Unsafe instance and the memory offsets of fields k, j and i of QueueSync
 * and fields a and b of QueueNode. The instance methods use those offsets for plain writes and
 * compare-and-swap updates, and the read methods swap a sentinel into a field and return whatever
 * was there before. If initialization fails, the error is logged, UNSAFE stays null and every
 * offset stays 0.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeQueueOps extends LockFreeOps
{
    public static final long headOffset;
    public static final long tailOffset;
    public static final long stateOffset;
    public static final long threadOffset;
    public static final long nextOffset;
    public static final Unsafe UNSAFE;

    static
    {
        long head = 0L;
        long tail = 0L;
        long state = 0L;
        long thread = 0L;
        long next = 0L;
        Unsafe found = null;
        // Breaking out of this block keeps the defaults, so each final field is still assigned
        // exactly once below.
        init:
        {
            Unsafe sun;
            try
            {
                sun = Unsafe.getUnsafe();
            }
            catch (SecurityException se)
            {
                // Untrusted caller: obtain the instance through a privileged action, else by reflection
                try
                {
                    try
                    {
                        // Calls AccessController.doPrivileged reflectively with
                        // UnsafeAction.INSTANCE. Any exception there falls through to scanning the
                        // fields of Unsafe.
                        sun = (Unsafe) Class.forName("java.security.AccessController").getMethod("doPrivileged", PrivilegedExceptionAction.class).invoke(null, new Object[] {UnsafeAction.INSTANCE});
                    }
                    catch (Exception e)
                    {
                        sun = findUnsafe();
                    }
                }
                catch (Exception e)
                {
                    Logger3.reportError("Could not initialize intrinsics", e);
                    break init;
                }
            }
            // Offsets are looked up only once an instance exists. UNSAFE is set only if all five
            // lookups succeed, otherwise it stays null.
            try
            {
                head = sun.objectFieldOffset(QueueSync.class.getDeclaredField("k"));
                tail = sun.objectFieldOffset(QueueSync.class.getDeclaredField("j"));
                state = sun.objectFieldOffset(QueueSync.class.getDeclaredField("i"));
                thread = sun.objectFieldOffset(QueueNode.class.getDeclaredField("a"));
                next = sun.objectFieldOffset(QueueNode.class.getDeclaredField("b"));
                found = sun;
            }
            catch (NoSuchFieldException ex)
            {
                Logger3.reportException(ex);
            }
        }
        headOffset = head;
        tailOffset = tail;
        stateOffset = state;
        threadOffset = thread;
        nextOffset = next;
        UNSAFE = found;
    }

    /**
     * Opens each declared field with setAccessible and returns the first static value that is an
     * Unsafe instance.
     */
    public static Unsafe findUnsafe() throws IllegalAccessException
    {
        for (Field f : Unsafe.class.getDeclaredFields())
        {
            f.setAccessible(true);
            final Object someUnsafe = f.get(null);
            if (Unsafe.class.isInstance(someUnsafe))
            {
                return Unsafe.class.cast(someUnsafe);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public final void setThread(QueueNode node, Thread t)
    {
        // A plain, non-volatile store at the precomputed offset, with no compare step.
        UNSAFE.putObject(node, threadOffset, t);
    }

    @Override
    public final void setNext(QueueNode node, QueueNode next)
    {
        UNSAFE.putObject(node, nextOffset, next);
    }

    @Override
    public final boolean casHeadNode(QueueSync object, QueueNode e, QueueNode value)
    {
        // Retries while the field still holds the expected node, so a swap that fails without a
        // real change is repeated. It returns false only once a different value is seen.
        do
        {
            if (UNSAFE.compareAndSwapObject(object, headOffset, e, value))
            {
                return true;
            }
            if (UNSAFE.getObject(object, headOffset) != e)
            {
                return false;
            }
        }
        while (true);
    }

    @Override
    public final boolean casTailMarker(QueueSync object, QueueMarker e, QueueMarker value)
    {
        do
        {
            if (UNSAFE.compareAndSwapObject(object, tailOffset, e, value))
            {
                return true;
            }
            if (UNSAFE.getObject(object, tailOffset) != e)
            {
                return false;
            }
        }
        while (true);
    }

    // Swaps in the sentinel and returns the previous head node
    @Override
    public final QueueNode readHeadNode(QueueSync f)
    {
        // Repeats until the head is already the sentinel or this thread swaps the sentinel in,
        // re-reading the head whenever another thread changes it first. For example, with head N
        // the swap succeeds, N is returned and the head becomes SENTINEL; a second call then
        // returns SENTINEL itself.
        final QueueNode BLANK = QueueNode.SENTINEL;
        QueueNode node;
        do
        {
            node = f.k;
        }
        while (BLANK != node && !casHeadNode(f, node, BLANK));
        return node;
    }

    // Swaps in the sentinel and returns the previous tail marker
    @Override
    public final QueueMarker readTailMarker(QueueSync f)
    {
        // Same scheme as the head: the tail marker is replaced by the sentinel, and the previous
        // marker is returned.
        final QueueMarker BLANK = QueueMarker.SENTINEL;
        QueueMarker marker;
        do
        {
            marker = f.j;
        }
        while (BLANK != marker && !casTailMarker(f, marker, BLANK));
        return marker;
    }

    @Override
    public final boolean casState(QueueSync sync, Object prev, Object value)
    {
        do
        {
            if (UNSAFE.compareAndSwapObject(sync, stateOffset, prev, value))
            {
                return true;
            }
            if (UNSAFE.getObject(sync, stateOffset) != prev)
            {
                return false;
            }
        }
        while (true);
    }
}
