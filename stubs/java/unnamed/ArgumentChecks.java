// Stand-in for Guava's Preconditions.checkArgument as inlined.
package unnamed;

import com.google.common.base.Preconditions;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void check(boolean expression, String template, Object arg) {
        Preconditions.checkArgument(expression, template, arg);
    }
}
