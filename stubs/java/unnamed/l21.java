package unnamed;

/** Stand-in for AndroidX's Pair as the inlined code uses it (a is first, b is second). */
public final class l21 {

    public final Object a;
    public final Object b;

    public l21(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
