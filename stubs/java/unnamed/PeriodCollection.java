// Stand-in for Guava's ImmutableCollection: a collection that cannot change.
package unnamed;

import java.util.AbstractList;

public abstract class PeriodCollection extends AbstractList {
}
