// Stand-in for Tink's RsaSsaPssProtoSerialization: the RsaSsaPssPublicKey proto of a public key.
package unnamed;

public final class RsaSerialization {
    /**
     * Drops the key's output prefix variant and id requirement and sets no version field, all of
     * which Tink's serializer carries alongside or inside the proto.
     */
    public static KeyProto toProto(RsaPublicKey key) {
        ParamsProto params = new ParamsProto();
        params.sigHash_ = key.parameters.sigHash;
        params.mgf1Hash_ = key.parameters.mgf1Hash;
        params.saltLength_ = key.parameters.saltLength;
        KeyProto proto = new KeyProto();
        proto.params_ = params;
        proto.n_ = new xf5(key.modulus.toByteArray());
        proto.e_ = new xf5(key.parameters.publicExponent.toByteArray());
        return proto;
    }

    /** RsaSsaPssPublicKey: params (2), n (3), e (4). */
    public static final class KeyProto extends TinkProto {
        static {
            qg5.s(KeyProto.class, new KeyProto());
        }

        private ParamsProto params_;
        private xf5 n_ = xf5.j, e_ = xf5.j;

        String info() {
            return "\000\003\000\000\002\004\003\000\000\000\002\011\003\012\004\012";
        }

        Object[] names() {
            return new Object[] {"params_", "n_", "e_"};
        }
    }

    /** RsaSsaPssParams: sig_hash (1), mgf1_hash (2), salt_length (3). */
    public static final class ParamsProto extends TinkProto {
        static {
            qg5.s(ParamsProto.class, new ParamsProto());
        }

        private int sigHash_, mgf1Hash_, saltLength_;

        String info() {
            return "\000\003\000\000\001\003\003\000\000\000\001\014\002\014\003\004";
        }

        Object[] names() {
            return new Object[] {"sigHash_", "mgf1Hash_", "saltLength_"};
        }
    }
}
