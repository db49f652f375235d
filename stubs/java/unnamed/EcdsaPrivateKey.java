// Stand-in for Tink's EcdsaPrivateKey: its public key and the private value (a BigInteger in privateValue).
package unnamed;

public final class EcdsaPrivateKey extends CryptoKey {
    public final PublicKey publicKey;
    public final ClientHolder privateValue;

    public EcdsaPrivateKey(PublicKey publicKey, ClientHolder privateValue) {
        this.publicKey = publicKey;
        this.privateValue = privateValue;
    }

    @Override
    public KeyParameters createParameters() {
        return publicKey.parameters;
    }

    /** EcdsaPublicKey: parameters and the output prefix its id gives. */
    public static final class PublicKey {
        public final Params parameters;
        public final ByteSequence outputPrefix;

        public PublicKey(Params parameters, ByteSequence outputPrefix) {
            this.parameters = parameters;
            this.outputPrefix = outputPrefix;
        }
    }

    /** EcdsaParameters by name: hash ("SHA256"), encoding ("DER", "IEEE_P1363"), curve ("NIST_P256"). */
    public static final class Params extends KeyParameters {
        public final String hashType, signatureEncoding, curveType;

        public Params(String hashType, String signatureEncoding, String curveType) {
            this.hashType = hashType;
            this.signatureEncoding = signatureEncoding;
            this.curveType = curveType;
        }
    }
}
