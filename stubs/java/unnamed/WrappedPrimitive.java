// Stand-in for Tink's LegacyFullSign as this copy builds it: with no arguments, so it holds nothing.
package unnamed;

public final class WrappedPrimitive {
}
