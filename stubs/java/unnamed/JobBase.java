package unnamed;

// Stands for kotlinx.coroutines' JobSupport: the state is an ah0 until tryComplete sets the final state once.
public class JobBase extends FlowJob {
    public volatile Object state;

    public JobBase(boolean active) {
        state = new ah0(active);
    }

    public final synchronized boolean tryComplete(Object update) {
        if (!(state instanceof ah0)) return false;
        state = update instanceof ah0 ? new qn2((ah0) update) : update;
        return true;
    }
}
