// Stand-in for an inlined runnable task; perform() runs it.
package unnamed;

public interface Task extends TaskBase, Runnable {
    @Override
    default void perform() {
        run();
    }
}
