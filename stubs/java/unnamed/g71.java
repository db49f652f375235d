// Stand-in for the builder of an inlined configuration snapshot: slots a to k, read by ConfigSnapshot.
package unnamed;

public class g71 {
    public Object a, b, c, d, e, f, g, h, i, j, k;
}
