// Stand-in for Tink's AesCmacParameters.
package unnamed;

/**
 * Checks no key or tag size, unlike Tink's builder, which rejects unsupported ones.
 */
public final class AesCmacParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final KeyVariant variant;

    public AesCmacParameters(int keySizeBytes, int tagSizeBytes, KeyVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
