// Stand-in for an inlined task interface: perform() does the work.
package unnamed;

public interface TaskBase {
    void perform();
}
