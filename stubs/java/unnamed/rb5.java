// Stand-in for Tink's XChaCha20Poly1305KeyFormat proto: version (1).
package unnamed;

public final class rb5 extends TinkProto {
    static {
        qg5.s(rb5.class, new rb5());
    }

    private int version_;

    String info() {
        return "\000\001\000\000\001\001\001\000\000\000\001\013";
    }

    Object[] names() {
        return new Object[] {"version_"};
    }

    public static rb5 z(xf5 data, hg5 extensions) throws bh5 {
        return (rb5) parse(rb5.class, data, extensions);
    }

    public int y() {
        return version_;
    }
}
