// Stand-in for Tink's Ed25519PrivateKey proto: key_value (2) and public_key (3).
package unnamed;

import java.util.Objects;

public final class EdKeyProto extends TinkProto {
    static {
        qg5.s(EdKeyProto.class, new EdKeyProto());
    }

    private xf5 keyValue_ = xf5.j;
    private EdParamsProto params_;

    String info() {
        return "\000\002\000\000\002\003\002\000\000\000\002\012\003\011";
    }

    /**
     * Lists no version field, which Tink's Ed25519PrivateKey proto has as field 1.
     */
    Object[] names() {
        return new Object[] {"keyValue_", "params_"};
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(qg5.q(EdKeyProto.class));
    }

    public void setParams(EdParamsProto value) {
        params_ = Objects.requireNonNull(value);
    }

    public void setKeyValue(xf5 value) {
        keyValue_ = Objects.requireNonNull(value);
    }
}
