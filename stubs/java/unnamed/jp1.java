// Stand-in for a codec adapter configuration: its four parts, handed to the adapter as they are.
package unnamed;

public final class jp1 {
    public final Object a, b, c, d;

    public jp1(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
