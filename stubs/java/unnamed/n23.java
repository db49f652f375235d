package unnamed;

import java.util.ArrayList;

// Stands for the ads SDK's JavaScript engine loader: the engine (a), load latencies (b), start time (c) and two
// settings (d, e) passed on to the follow-up task.
public final class n23 {
    public final Object a;
    public final ArrayList b = new ArrayList();
    public final long c;
    public final Object d;
    public final Object e;

    public n23(Object engine, Object d, Object e) {
        this.a = engine;
        this.c = System.currentTimeMillis();
        this.d = d;
        this.e = e;
    }
}
