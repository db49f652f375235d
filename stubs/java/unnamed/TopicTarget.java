// Stand-in for the topic an inlined link (TopicLink) points at.
package unnamed;

public class TopicTarget implements LinkTarget {
}
