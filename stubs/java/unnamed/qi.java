package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

// Stands for kotlinx.coroutines' BufferedChannel with unlimited capacity (DataStore's actor queue), its receive and
// close side. The top four bits of sendersAndCloseStatus hold the close status (0 open, 1 cancelling, 2 closed,
// 3 cancelled), the rest count senders; f, n, i, l, k are field offsets, c counts receivers.
public class qi {
    public static final long f = offset("closeCause");
    public static final long n = offset("sendersAndCloseStatus");
    public static final long i = offset("closeHandler");
    public static final long l = offset("receivers");
    public static final long k = offset("receiveSegment");
    public static final AtomicLongFieldUpdater c = AtomicLongFieldUpdater.newUpdater(qi.class, "receivers");
    static final long COUNTER = 0xfffffffffffffffL;

    public volatile Object closeCause = si.r;
    public volatile long sendersAndCloseStatus;
    public volatile Object closeHandler;
    public volatile long receivers;
    public volatile nl receiveSegment = new nl(0, null);

    static long offset(String field) {
        try {
            return UnsafeQueueOps.UNSAFE.objectFieldOffset(qi.class.getDeclaredField(field));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    // sendersCounter
    public long h() {
        return sendersAndCloseStatus & COUNTER;
    }

    // completeCloseOrCancel: a cancelled channel drops the elements still buffered.
    public void l() {
        if (sendersAndCloseStatus >>> 60 != 3) return;
        long s = h(), r;
        while ((r = receivers) < s && !c.compareAndSet(this, r, s)) {
        }
    }

    // isClosed: closed for send once closed; for receive only when nothing is left to receive.
    public boolean k(long status, boolean forReceive) {
        int state = (int) (status >>> 60);
        if (state < 2) return false;
        l();
        return state == 3 || !forReceive || receivers >= (status & COUNTER);
    }

    // findSegmentReceive: the segment with this id, or null when it was removed (its cells are all given up).
    public nl d(long id, nl start) {
        nl s = start;
        while (s.d < id) s = s.following();
        nl cur;
        while ((cur = receiveSegment).d < s.d && !UnsafeQueueOps.UNSAFE.compareAndSwapObject(this, k, cur, s)) {
        }
        return s.d == id ? s : null;
    }

    // updateCellReceive: the element in the cell, si.m when waiter now waits there, si.n when it would wait
    // without a waiter, si.o when the cell is given up (its sender has not stored yet, or it was given up before).
    public Object r(nl s, int index, long r, Object waiter) {
        for (;;) {
            Object state = s.e.get(index);
            if (state == null) {
                if (r < h()) {
                    if (s.e.compareAndSet(index, null, si.o)) return si.o;
                } else if (waiter == null) {
                    return si.n;
                } else if (s.e.compareAndSet(index, null, waiter)) {
                    return si.m;
                }
            } else if (state instanceof o05 || state instanceof l02) {
                return si.o;
            } else if (s.e.compareAndSet(index, state, si.o)) {
                return state;
            }
        }
    }

    // waitExpandBufferCompletion: an unlimited channel never expands its buffer, so there is nothing to wait for.
    public void t(long index) {
    }
}
