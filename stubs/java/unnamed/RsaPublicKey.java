// Stand-in for Tink's RSA signature public keys (RsaSsaPssPublicKey; the PKCS1 key ignores MGF1 hash and salt): parameters, modulus, id requirement.
package unnamed;

import java.math.BigInteger;

public final class RsaPublicKey extends CryptoKey {
    public final Params parameters;
    public final BigInteger modulus;
    public final Integer idRequirement;

    public RsaPublicKey(Params parameters, BigInteger modulus, Integer idRequirement) {
        this.parameters = parameters;
        this.modulus = modulus;
        this.idRequirement = idRequirement;
    }

    @Override
    public KeyParameters createParameters() {
        return parameters;
    }

    @Override
    public Integer getIdRequirement() {
        return idRequirement;
    }

    /** RsaSsaPssParameters; hashes are proto HashType numbers (SHA256 = 3). */
    public static final class Params extends KeyParameters {
        public final OutputPrefixType variant;
        public final BigInteger publicExponent;
        public final int sigHash, mgf1Hash, saltLength;

        public Params(OutputPrefixType variant, BigInteger publicExponent, int sigHash, int mgf1Hash, int saltLength) {
            this.variant = variant;
            this.publicExponent = publicExponent;
            this.sigHash = sigHash;
            this.mgf1Hash = mgf1Hash;
            this.saltLength = saltLength;
        }
    }
}
