// Stand-in for Tink's AesGcmSivParameters: key size in bytes and output prefix variant.
package unnamed;

public final class KeySizeParameters extends KeyParameters {
    public final int keySize;
    public final OutputPrefixType variant;

    public KeySizeParameters(int keySize, OutputPrefixType variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
