package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a queued task of a serial executor: the task (b) and where it runs (a). */
public final class d86 {

    public final Executor a;
    public final Runnable b;

    public d86(Runnable task, Executor executor) {
        this.b = task;
        this.a = executor;
    }
}
