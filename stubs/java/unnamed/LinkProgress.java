// Stand-in for the progress an inlined link (TopicLink) carries.
package unnamed;

public class LinkProgress {
}
