// Stand-in for the owner an inlined rescheduling task (ReschedulingTask) posts to and processes with.
package unnamed;

import java.util.concurrent.Executor;

public abstract class Owner {
    public final Executor executor;

    public Owner(Executor executor) {
        this.executor = executor;
    }

    public abstract void process(int position, int limit);
}
