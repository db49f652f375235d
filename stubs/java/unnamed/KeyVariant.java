// Stand-in for Tink's key parameter variants (output prefix kinds).
package unnamed;

public enum KeyVariant {
    CMAC_NO_PREFIX, NO_PREFIX, CRUNCHY, LEGACY, TINK
}
