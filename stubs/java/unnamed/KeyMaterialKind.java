// Stand-in for Tink's KeyData.KeyMaterialType.
package unnamed;

public enum KeyMaterialKind {
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC
}
