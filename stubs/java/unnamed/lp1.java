// Stand-in for a codec adapter (what a kp1 factory makes).
package unnamed;

public interface lp1 {
}
