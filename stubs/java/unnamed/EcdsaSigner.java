// Stand-in for Tink's EcdsaSignJce as this copy builds it: with no arguments, so it holds nothing.
package unnamed;

public final class EcdsaSigner {
}
