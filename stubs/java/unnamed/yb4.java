// Stands for the ads SDK's ad response config: c its extra payload, i0 whether preloads are only logged, x0
// the preload options.
package unnamed;

public final class yb4 {
    public Object c;
    public boolean i0;
    public Object x0;
}
