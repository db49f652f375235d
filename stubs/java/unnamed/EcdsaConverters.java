// Stand-in for Tink's EcdsaSignJce converters: parameter names to the JCE-side hash, encoding and curve.
package unnamed;

public final class EcdsaConverters {
    public static final j15 hashConverter = new j15("SHA256", HashKind.SHA256, "SHA384", HashKind.SHA384, "SHA512", HashKind.SHA512);
    public static final j15 encodingConverter = new j15("IEEE_P1363", SignatureEncoding.IEEE_P1363, "DER", SignatureEncoding.DER);
    public static final j15 curveConverter = new j15("NIST_P256", CurveKind.NIST_P256, "NIST_P384", CurveKind.NIST_P384,
            "NIST_P521", CurveKind.NIST_P521);
}
