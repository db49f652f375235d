// Stand-in for Tink's AesGcmParameters.Variant.
package unnamed;

public enum AesGcmVariant {
    NO_PREFIX, CRUNCHY, TINK
}
