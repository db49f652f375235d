package unnamed;

public final class KeyBinding extends KeyHolder {

  public final KeySizeParameters keySpec;
  public final ClientHolder keyMaterial;

  public KeyBinding(KeySizeParameters keySpec, ClientHolder keyMaterial) {
    this.keySpec = keySpec;
    this.keyMaterial = keyMaterial;
  }

  /**
   * Returns null, not a binding, when failSecurity returns after a mismatch.
   */
  public static KeyBinding create(KeySizeParameters keySpec, ClientHolder keyMaterial) {
    // Validate the key size matches the key material.
    ByteKey curveSpec = (ByteKey) keyMaterial.data;
    // Key size is counted in bytes.
    if (keySpec.keySize != curveSpec.bytes.length) {
      SecurityErrors.failSecurity("Key size mismatch");
      return null;
    }

    KeyBinding b = new KeyBinding(keySpec, keyMaterial);
    return b;
  }

  @Override
  public KeyParameters getKeySpec() {
    return keySpec;
  }
}
