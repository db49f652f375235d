// Stand-in for a JSON type adapter's read step (value from a reader).
package unnamed;

public interface xt0 {
    Object a(x86 source);
}
