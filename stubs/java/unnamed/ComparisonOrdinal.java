package unnamed;

import java.util.Comparator;

// Stands for Guava's InactiveComparisonChain: the result is decided, later comparisons are skipped.
public final class ComparisonOrdinal extends ComparisonResult {
    public final int result;

    public ComparisonOrdinal(int result) {
        this.result = result;
    }

    @Override
    public ComparisonResult compareWithComparator(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public ComparisonResult compareInts(int left, int right) {
        return this;
    }

    @Override
    public ComparisonResult compareBooleansReversed(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonResult compareBooleans(boolean left, boolean right) {
        return this;
    }

    @Override
    public int getValue() {
        return result;
    }
}
