// Stand-in for Tink's AesGcmSivKey proto: version (1), key_value (3).
package unnamed;

public final class m85 extends TinkProto {
    static {
        qg5.s(m85.class, new m85());
    }

    private int version_;
    private xf5 keyValue_ = xf5.j;

    String info() {
        return "\000\002\000\000\001\003\002\000\000\000\001\013\003\012";
    }

    Object[] names() {
        return new Object[] {"version_", "keyValue_"};
    }

    public static m85 A(xf5 data, hg5 extensions) throws bh5 {
        return (m85) parse(m85.class, data, extensions);
    }

    public int y() {
        return version_;
    }

    public xf5 z() {
        return keyValue_;
    }
}
