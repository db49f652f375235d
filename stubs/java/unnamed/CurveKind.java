// Stand-in for Tink's EllipticCurves.CurveType, with each curve's JCE name.
package unnamed;

public enum CurveKind {
    NIST_P256("secp256r1"),
    NIST_P384("secp384r1"),
    NIST_P521("secp521r1");

    public final String jceName;

    CurveKind(String jceName) {
        this.jceName = jceName;
    }
}
