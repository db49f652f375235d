// Stand-in for a JSON reader's next-boolean step.
package unnamed;

public interface x86 {
    boolean h();
}
