/*
 * Hands splitting at a separator string to SplitIterator.
 */
package unnamed;
// Stand-in for Guava Splitter's string-separator strategy.

import java.util.Iterator;

public final class SeparatorStrategy implements TextIterating {
    public final byte kind;
    public final String separator;

    public SeparatorStrategy(String separator, byte kind) {
        this.kind = kind;
        this.separator = separator;
    }

    @Override
    public Iterator iterate(ProgressRepository splitter, CharSequence text) {
        return new SplitIterator(splitter, text, null, separator);
    }
}
