// Stand-in for an R8-merged callback target: one call with no arguments.
package unnamed;

public interface ro3 {
    void o();
}
