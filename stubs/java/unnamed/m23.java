package unnamed;

import java.util.List;

// Stands for the ads SDK's follow-up after an engine load: kind 1 reports the recorded load latencies.
public final class m23 implements Runnable {
    public final Object engine;
    public final Object d;
    public final Object e;
    public final List latencies;
    public final long start;
    public final byte kind;

    public m23(Object engine, Object d, Object e, List latencies, long start, byte kind) {
        this.engine = engine;
        this.d = d;
        this.e = e;
        this.latencies = latencies;
        this.start = start;
        this.kind = kind;
    }

    @Override
    public void run() {
        iw3.a("JavascriptEngine load latencies: " + latencies);
    }
}
