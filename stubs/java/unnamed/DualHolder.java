package unnamed;
// Stand-in for Guava Splitter's single-character strategy (kind 18) and, for other kinds, a
// Dagger instance provider that hands back the value it holds.

import com.google.common.base.CharMatcher;

import java.util.Iterator;

public final class DualHolder implements TextIterating, ValueProvider {
    public final byte kind;
    public final Object primary;

    public DualHolder(Object value, byte kind) {
        this.kind = kind;
        this.primary = value;
    }

    @Override
    public Iterator iterate(ProgressRepository splitter, CharSequence text) {
        return new SplitIterator(splitter, text, (CharMatcher) primary, null);
    }

    @Override
    public Object get() {
        return primary;
    }
}
