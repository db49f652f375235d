package unnamed;

// Stands for an inlined holder of a pending action (a), run by the consumer that receives the holder.
public final class mq1 {
    public final Action a;

    public mq1(Action action) {
        this.a = action;
    }

    // Stands for the action's single method.
    public interface Action {
        void k();
    }
}
