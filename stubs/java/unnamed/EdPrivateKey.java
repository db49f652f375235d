// Stand-in for Tink's Ed25519PrivateKey: its public key (parameters) and the private key bytes (keyMaterial).
package unnamed;

public final class EdPrivateKey extends CryptoKey {
    public final PublicKey parameters;
    public final ClientHolder keyMaterial;

    public EdPrivateKey(PublicKey publicKey, ClientHolder keyMaterial) {
        this.parameters = publicKey;
        this.keyMaterial = keyMaterial;
    }

    @Override
    public KeyParameters createParameters() {
        return parameters.variant;
    }

    @Override
    public Integer getIdRequirement() {
        return parameters.idRequirement;
    }

    /** Ed25519PublicKey: parameters (variant), public key bytes and id requirement. */
    public static final class PublicKey {
        public final Params variant;
        public final ByteSequence keyBytes;
        public final Integer idRequirement;

        public PublicKey(Params variant, ByteSequence keyBytes, Integer idRequirement) {
            this.variant = variant;
            this.keyBytes = keyBytes;
            this.idRequirement = idRequirement;
        }
    }

    /** Ed25519Parameters: only the variant (prefixType). */
    public static final class Params extends KeyParameters {
        public final OutputPrefixType prefixType;

        public Params(OutputPrefixType prefixType) {
            this.prefixType = prefixType;
        }
    }
}
