package unnamed;

// Stands for the ads SDK's task whose completion (i) is signalled with p().
public final class wl3 {
    public final Signal i;

    public wl3(Signal signal) {
        this.i = signal;
    }

    // Stands for the completion signal.
    public interface Signal {
        void p();
    }
}
