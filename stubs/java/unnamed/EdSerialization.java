// Stand-in for Tink's Ed25519ProtoSerialization helpers (and the variant-to-prefix mapping Tink's
// signature serializations share: NO_PREFIX is RAW, other variants keep their name).
package unnamed;

public final class EdSerialization {
    public static final ParametersSerializer parametersSerializer = parameters -> new wc4(xf5.j,
            "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", toOutputPrefix(((EdPrivateKey.Params) parameters).prefixType));

    public static EdParamsProto toProtoParams(EdPrivateKey.PublicKey publicKey) {
        return EdParamsProto.of(new xf5(publicKey.keyBytes.toByteArray()));
    }

    public static PrefixKind toOutputPrefix(OutputPrefixType variant) {
        return variant.prefixName.equals("NO_PREFIX") ? PrefixKind.RAW : PrefixKind.valueOf(variant.prefixName);
    }
}
