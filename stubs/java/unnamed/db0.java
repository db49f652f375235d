// Stand-in for the default codec adapter: keeps the configuration's four parts.
package unnamed;

public final class db0 implements lp1 {
    public final Object a, b, c, d;

    public db0(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
