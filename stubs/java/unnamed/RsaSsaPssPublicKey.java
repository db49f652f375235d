// Stand-in for Tink's RsaSsaPssPublicKey.
package unnamed;

import java.math.BigInteger;

public final class RsaSsaPssPublicKey {
    public final RsaSsaPssParameters parameters;
    public final BigInteger modulus;
    public final Bytes outputPrefix;
    public final Integer idRequirement;

    /**
     * Tink's builder derives this prefix and checks the modulus size.
     */
    public RsaSsaPssPublicKey(RsaSsaPssParameters parameters, BigInteger modulus, Bytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.modulus = modulus;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
