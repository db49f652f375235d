// Stand-in for Tink's RsaSsaPkcs1PrivateKey proto: public_key (2) and d (3); zza is the version field number.
package unnamed;

public final class va5 extends TinkProto {
    public static final int zza = 1;

    static {
        qg5.s(va5.class, new va5());
    }

    private xa5 publicKey_;
    private xf5 d_ = xf5.j;

    String info() {
        return "\000\002\000\000\002\003\002\000\000\000\002\011\003\012";
    }

    Object[] names() {
        return new Object[] {"publicKey_", "d_"};
    }
}
