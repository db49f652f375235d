/*
 * Pairs key-size parameters with key material, and create checks that the declared size equals the
 * material's byte length. createParameters returns the paired size parameters.
 */
package unnamed;

public final class KeyBinding extends CryptoKey {

  public final KeySizeParameters keySpec;
  public final ClientHolder keyMaterial;

  public KeyBinding(KeySizeParameters keySpec, ClientHolder keyMaterial) {
    this.keySpec = keySpec;
    this.keyMaterial = keyMaterial;
  }

  public static KeyBinding create(KeySizeParameters keySpec, ClientHolder keyMaterial) {
    // Validate the key size matches the key material.
    ByteSequence curveSpec = (ByteSequence) keyMaterial.data;
    // For example, a keySize of 32 passes only with 32 bytes of material. On a mismatch,
    // throwSecurityException is called, and null is returned if that call comes back.
    if (keySpec.keySize != curveSpec.bytes.length) {
      AppUpdateManager.throwSecurityException("Key size mismatch");
      return null;
    }

    KeyBinding b = new KeyBinding(keySpec, keyMaterial);
    return b;
  }

  @Override
  public KeyParameters createParameters() {
    return keySpec;
  }
}
