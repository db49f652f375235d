// Stand-in for Tink's EllipticCurves.EcdsaEncoding.
package unnamed;

public enum SignatureEncoding {
    IEEE_P1363,
    DER
}
