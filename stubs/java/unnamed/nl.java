package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Stands for kotlinx.coroutines' ChannelSegment: si.b cells of a channel, linked in order of id d.
public final class nl {
    public final long d;
    public final AtomicReferenceArray e = new AtomicReferenceArray((int) si.b);
    public final AtomicInteger cleaned = new AtomicInteger();
    public volatile nl prev;
    public volatile nl next;

    public nl(long id, nl prev) {
        this.d = id;
        this.prev = prev;
    }

    public synchronized nl following() {
        if (next == null) next = new nl(d + 1, this);
        return next;
    }

    // onSlotCleaned: a segment whose cells were all given up is unlinked; later lookups skip it.
    public void h() {
        nl p = prev, n = next;
        if (cleaned.incrementAndGet() == si.b && p != null && n != null) {
            p.next = n;
            n.prev = p;
        }
    }

    // cleanPrev: receivers are past the earlier segments, so they may be collected.
    public void a() {
        prev = null;
    }
}
