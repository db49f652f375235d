/*
 * Abstract comparison result with shared EQUAL, LESS and GREATER instances; each compare method
 * hands the sign of a standard comparison to ComparisonFactory.f.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonResult {
  public static final ComparisonFactory EQUAL = new ComparisonFactory();
  public static final ComparisonOrdinal LESS = new ComparisonOrdinal(-1);
  public static final ComparisonOrdinal GREATER = new ComparisonOrdinal(1);

  public ComparisonResult compareWithComparator(Object K, Object V, Comparator comparator) {
    return ComparisonFactory.f(comparator.compare(K, V));
  }

  public ComparisonResult compareInts(int A, int B) {
    return ComparisonFactory.f(Integer.compare(A, B));
  }

  /**
   * Arguments are swapped, so true sorts before false: (true, false) yields -1.
   */
  public ComparisonResult compareBooleansReversed(boolean A, boolean B) {
    return ComparisonFactory.f(Boolean.compare(B, A));
  }

  public ComparisonResult compareBooleans(boolean A, boolean B) {
    return ComparisonFactory.f(Boolean.compare(A, B));
  }

  /**
   * The base result reports zero.
   */
  public int getValue() {
    return 0;
  }
}
