// Stand-in for Tink's RsaSsaPkcs1PublicKey proto: n (3) and e (4); zza is the version field number.
package unnamed;

public final class xa5 extends TinkProto {
    public static final int zza = 1;

    static {
        qg5.s(xa5.class, new xa5());
    }

    private xf5 n_ = xf5.j, e_ = xf5.j;

    String info() {
        return "\000\002\000\000\003\004\002\000\000\000\003\012\004\012";
    }

    Object[] names() {
        return new Object[] {"n_", "e_"};
    }
}
