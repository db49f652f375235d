package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for an executor that posts to a handler, second inlined copy (kind 0). */
public final class ld implements Executor {

    public final Handler handler;
    public final byte kind;

    public ld(Handler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
