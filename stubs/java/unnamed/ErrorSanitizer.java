// Stand-in for the ads SDK's error text filter.
package unnamed;

import java.util.regex.Pattern;

public final class ErrorSanitizer {
    public final Pattern pattern;

    public ErrorSanitizer(Pattern pattern) {
        this.pattern = pattern;
    }
}
