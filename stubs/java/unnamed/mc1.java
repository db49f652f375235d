package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for an executor that posts to a handler (kind 2). */
public final class mc1 implements Executor {

    public final Handler handler;
    public final byte kind;

    public mc1(Handler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
