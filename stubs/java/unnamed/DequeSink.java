// Stand-in for an inlined sink that takes every item queued in a deque, under a token and tag.
package unnamed;

import java.util.ArrayDeque;

public interface DequeSink {
    void drain(Token token, ArrayDeque queue, String tag);
}
