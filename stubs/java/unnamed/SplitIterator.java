package unnamed;
// Stand-in for Guava Splitter's SplittingIterator: the pieces between separators, each trimmed
// by the splitter's trimmer (ProgressRepository.primary).

import com.google.common.base.CharMatcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator<String> {
    public final CharSequence text;
    public final CharMatcher matcher;
    public final String separator;
    public final CharMatcher trimmer;
    public int offset;

    public SplitIterator(ProgressRepository splitter, CharSequence text, CharMatcher matcher, String separator) {
        this.text = text;
        this.matcher = matcher;
        this.separator = separator;
        this.trimmer = (CharMatcher) splitter.primary;
    }

    @Override
    public boolean hasNext() {
        return offset <= text.length();
    }

    /**
     * Guava's iterator can omit empty strings and stop at a limit; this one has neither, so "a,,b"
     * on "," gives "a", "" and "b".
     */
    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end;
        int skip;
        if (matcher != null) {
            end = matcher.indexIn(text, offset);
            skip = 1;
        } else {
            end = text.toString().indexOf(separator, offset);
            skip = separator.length();
        }
        String piece;
        if (end < 0) {
            piece = text.subSequence(offset, text.length()).toString();
            offset = text.length() + 1;
        } else {
            piece = text.subSequence(offset, end).toString();
            offset = end + skip;
        }
        return trimmer.trimFrom(piece);
    }
}
