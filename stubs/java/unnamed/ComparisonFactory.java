package unnamed;

// Stands for Guava ComparisonChain's active chain: f turns a compare result into the chain that carries it.
public final class ComparisonFactory extends ComparisonResult {
    public static ComparisonResult f(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : EQUAL;
    }
}
