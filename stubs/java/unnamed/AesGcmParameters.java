// Stand-in for Tink's AesGcmParameters.
package unnamed;

/**
 * Has no IV or tag size and checks no key size, unlike Tink.
 */
public final class AesGcmParameters {
    public final int keySizeBytes;
    public final AesGcmVariant variant;

    public AesGcmParameters(int keySizeBytes, AesGcmVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return variant != AesGcmVariant.NO_PREFIX;
    }
}
