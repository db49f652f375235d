/*
 * A single-method callback whose byte state picks one of three behaviours in a(). State 0 settles
 * a bj job from a finished JobBase, or reacts to a failure or cancellation. State 1 notifies the
 * owner, closes the qi queue carried by the payload, runs any registered close handler once, then
 * drains the queue and fails each pending qj1 update. Any other state applies the payload function
 * to the argument and hands the result to the owner.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import sun.misc.Unsafe;

public final class ContinuationTask extends dk0 implements jb0 {
    /**
     * 0 and 1 select the first two branches of a(); every other value selects the default branch.
     */
    public final byte state;
    public final Object owner;
    public final Object payload;

    public ContinuationTask(Object owner, Object payload, byte state) {
        super(1);
        this.state = state;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object a(Object arg) {
        byte state = this.state;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (state) {
            // arg is the completion cause, null when the watched job finished without one.
            case 0:
                Throwable cause = (Throwable) arg;
                bj job = (bj) owner;
                if (cause != null) {
                    // On cancellation the job is marked through d and its task is cancelled with
                    // interruption. Any other cause is passed to job.b instead.
                    if (cause instanceof CancellationException) {
                        job.d = true;
                        dj task = job.b;
                        // The three references are cleared only when cancel(true) reports success;
                        // otherwise they are left as they are.
                        if (task != null && task.j.cancel(true)) {
                            job.a = null;
                            job.b = null;
                            job.c = null;
                        }
                    } else {
                        job.b(cause);
                    }
                } else {
                    // With no cause, the outcome is read from the payload's state field.
                    Object state2 = ((JobBase) payload).state;
                    if (state2 instanceof ah0) {
                        // If Checks.fail returns instead of throwing, a() returns null rather than
                        // Unit.
                        Checks.fail("This job has not completed yet");
                        unit = null;
                    } else if (state2 instanceof FailedOutcome) {
                        // A FailedOutcome state carries a throwable, which is rethrown unchecked.
                        throw sneakyThrow(((FailedOutcome) state2).cause);
                    } else {
                        // Only states that are neither pending nor failed reach here, and they are
                        // converted by qn2.a before the job receives them.
                        job.a(qn2.a(state2));
                    }
                }
                return unit;
            case 1:
                Throwable cause1 = (Throwable) arg;
                ((jb0) owner).a(cause1);
                // The owner callback has already run with the cause before the queue, taken from
                // the payload's k field, is touched.
                qi queue = (qi) ((ad) payload).k;
                // Record the close cause once, replacing the initial marker.
                o05 marker = si.r;
                // success becomes true only for the call whose compare-and-swap replaces the
                // initial marker with arg. It gates the close-handler step so that step runs for
                // that single call.
                boolean success = false;
                while (true) {
                    o05 expected = marker;
                    // A failed swap is retried only while the field still holds the marker. Any
                    // other value means a cause is already recorded, so the loop gives up.
                    if (UnsafeQueueOps.UNSAFE.compareAndSwapObject(queue, qi.f, expected, arg)) {
                        success = true;
                        break;
                    } else if (UnsafeQueueOps.UNSAFE.getObjectVolatile(queue, qi.f) != expected) {
                        break;
                    }
                }
                // Switch the state bits in the top four bits of the counter to the closed state.
                while (true) {
                    long state3 = UnsafeQueueOps.UNSAFE.getLongVolatile(queue, qi.n);
                    // The top four bits of the counter hold a state index; the lower 60 bits are
                    // preserved through the mask 2^60-1.
                    int kidx = (int) (state3 >> 60);
                    // Index 0 becomes 2 (2305843009213693952 is 2<<60), index 1 becomes 3 (3<<60),
                    // and any other index is left alone. For example, state 1 with count 5 turns
                    // into (3<<60)+5.
                    if (kidx != 0) {
                        if (kidx != 1) {
                            break;
                        } else if (UnsafeQueueOps.UNSAFE.compareAndSwapLong(queue, qi.n, state3, 3458764513820540928L + (state3 & 1152921504606846975L))) {
                            break;
                        }
                    } else if (UnsafeQueueOps.UNSAFE.compareAndSwapLong(queue, qi.n, state3, 2305843009213693952L + (state3 & 1152921504606846975L))) {
                        break;
                    }
                }
                queue.l();
                if (success) {
                    // Only the call that recorded the cause claims the handler slot. A null slot
                    // gets si.p and a present handler gets si.q, and the handler is then invoked
                    // with the recorded close cause. A failed swap re-reads the slot and retries.
                    Object waitcl = UnsafeQueueOps.UNSAFE.getObjectVolatile(queue, qi.i);
                    while (true) {
                        Object waitcl2 = waitcl;
                        Object obj = waitcl2 == null ? si.p : si.q;
                        if (UnsafeQueueOps.UNSAFE.compareAndSwapObject(queue, qi.i, waitcl2, obj)) {
                            if (waitcl2 != null) {
                                ((jb0) waitcl2).a((Throwable) UnsafeQueueOps.UNSAFE.getObjectVolatile(queue, qi.f));
                                break;
                            }
                            break;
                        }
                        waitcl = UnsafeQueueOps.UNSAFE.getObjectVolatile(queue, qi.i);
                    }
                }
                // Drain the remaining messages and fail every pending update.
                Unit drained;
                // Each pass receives at most one message. The loop stops on the first pass that
                // yields nothing, so every message already queued is consumed.
                do {
                    Unsafe unsafe = UnsafeQueueOps.UNSAFE;
                    long receivers = unsafe.getLongVolatile(queue, qi.l);
                    long senders = unsafe.getLongVolatile(queue, qi.n);
                    Object received;
                    receive: {
                        // When queue.k reports the counter as closed, the result wraps the close
                        // cause in an ll.
                        if (queue.k(senders, true)) {
                            Throwable closeCause = (Throwable) unsafe.getObjectVolatile(queue, qi.f);
                            received = new ll(closeCause);
                        } else {
                            ml failed = h42.i;
                            // A message can remain only while the receive counter is below the
                            // 60-bit send count; otherwise the pass ends with the ml value.
                            if (receivers < (senders & 0xfffffffffffffffL)) {
                                o05 waiter = si.k;
                                nl segment = (nl) unsafe.getObjectVolatile(queue, qi.k);
                                while (true) {
                                    Unsafe unsafe2 = UnsafeQueueOps.UNSAFE;
                                    if (queue.k(unsafe2.getLongVolatile(queue, qi.n), true)) {
                                        Throwable closeCause = (Throwable) unsafe2.getObjectVolatile(queue, qi.f);
                                        received = new ll(closeCause);
                                        break receive;
                                    }
                                    // The receive index is claimed atomically, so concurrent
                                    // receivers never share a slot.
                                    long index = qi.c.getAndIncrement(queue);
                                    long segmentSize = si.b;
                                    // The index splits into segment number and slot. Were the
                                    // segment size 32, index 70 would map to segment 2, slot 6.
                                    long segmentId = index / segmentSize;
                                    int slot = (int) (index % segmentSize);
                                    nl current;
                                    // A null from queue.d means no usable segment for that id, so
                                    // a fresh index is claimed.
                                    if (segment.d != segmentId) {
                                        current = queue.d(segmentId, segment);
                                        if (current == null) {
                                            continue;
                                        }
                                    } else {
                                        current = segment;
                                    }
                                    received = queue.r(current, slot, index, waiter);
                                    segment = current;
                                    // On si.m the waiter is registered at the slot if it is an
                                    // l02, and the index is passed to queue.t. The loop then exits
                                    // and falls through to the ml value below.
                                    if (received == si.m) {
                                        l02 suspended;
                                        if ((Object) waiter instanceof l02) {
                                            suspended = (l02) (Object) waiter;
                                        } else {
                                            suspended = null;
                                        }
                                        if (suspended != null) {
                                            suspended.a(segment, slot);
                                        }
                                        queue.t(index);
                                        segment.h();
                                        break;
                                    }
                                    // On si.o the slot is skipped and another index is claimed.
                                    // segment.a() is called first only when the index is below
                                    // queue.h().
                                    if (received == si.o) {
                                        if (index < queue.h()) {
                                            segment.a();
                                        }
                                        continue;
                                    }
                                    // Any result other than si.m, si.o or si.n is a received
                                    // element; segment.a() runs before it is returned.
                                    if (received != si.n) {
                                        segment.a();
                                        break receive;
                                    }
                                    Checks.fail("unexpected");
                                    return null;
                                }
                            }
                            // Reached when nothing is queued or after the si.m path, so the ml
                            // value ends the drain.
                            received = failed;
                        }
                    }
                    // Every ml result becomes null, which ends the do-while.
                    if (received instanceof ml) {
                        received = null;
                    }
                    if (received == null) {
                        drained = null;
                    } else {
                        rj1 message = (rj1) received;
                        // Only qj1 messages carry a future. It is failed with the cause from arg,
                        // or with a new CancellationException when that cause is null.
                        if (message instanceof qj1) {
                            ((qj1) message).b
                                    .completeExceptionally(cause1 == null
                                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                    : cause1);
                        }
                        drained = unit;
                    }
                } while (drained != null);
                return unit;
            // Default branch: the payload function's result for arg is passed to the owner's h.
            default:
                ((gt0) owner).h(((gc0) payload).apply(arg));
                return unit;
        }
    }

    // Rethrows a throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so any throwable, checked or not, propagates
        // unchanged. The RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
