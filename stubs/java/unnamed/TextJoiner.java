// Stand-in for Guava's Joiner as inlined: a thin layer over the real Guava.
package unnamed;

import com.google.common.base.Joiner;

import java.util.Iterator;

public final class TextJoiner {
    public final Joiner joiner;

    public TextJoiner(String separator) {
        this.joiner = Joiner.on(separator);
    }

    public StringBuilder appendTo(StringBuilder builder, Iterator parts) {
        return joiner.appendTo(builder, parts);
    }
}
