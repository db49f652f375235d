// Stand-in for Tink's Ed25519PublicKey proto: key_value (2).
package unnamed;

public final class EdParamsProto extends TinkProto {
    static {
        qg5.s(EdParamsProto.class, new EdParamsProto());
    }

    private xf5 keyValue_ = xf5.j;

    String info() {
        return "\000\001\000\000\002\002\001\000\000\000\002\012";
    }

    /**
     * No version field, unlike Tink's Ed25519PublicKey proto.
     */
    Object[] names() {
        return new Object[] {"keyValue_"};
    }

    public static EdParamsProto of(xf5 keyValue) {
        EdParamsProto proto = new EdParamsProto();
        proto.keyValue_ = keyValue;
        return proto;
    }
}
