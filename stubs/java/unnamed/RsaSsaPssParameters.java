// Stand-in for Tink's RsaSsaPssParameters.
package unnamed;

/**
 * Holds only modulus size and variant; Tink's class also carries the public exponent, both hash
 * types and the salt length.
 */
public final class RsaSsaPssParameters {
    public final int modulusSizeBits;
    public final KeyVariant variant;

    public RsaSsaPssParameters(int modulusSizeBits, KeyVariant variant) {
        this.modulusSizeBits = modulusSizeBits;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return variant != KeyVariant.NO_PREFIX;
    }
}
