// Stand-in for Tink's AesGcmKey.
package unnamed;

/**
 * Checks nothing and takes the prefix as given, whereas Tink's create validates the key and
 * derives the prefix.
 */
public final class AesGcmKey {
    public final AesGcmParameters parameters;
    public final SecretBytes keyBytes;
    public final Bytes outputPrefix;
    public final Integer idRequirement;

    public AesGcmKey(AesGcmParameters parameters, SecretBytes keyBytes, Bytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
