/*
 * Immutable link record that returns its topic, progress and optional position through BaseLink's
 * getters; the course holder is stored but has no getter here.
 */
package unnamed;

public final class TopicLink extends BaseLink {
    public final TopicTarget topic;
    public final ClientHolder course;
    public final LinkProgress progress;
    /**
     * Boxed Integer, so a link may have no position.
     */
    public final Integer position;
    
    public TopicLink(TopicTarget topic, ClientHolder course, LinkProgress progress, Integer position) {
        this.topic = topic;
        this.course = course;
        this.progress = progress;
        this.position = position;
    }
    
    @Override
    public LinkTarget getTopic() {
        return topic;
    }
    
    @Override
    public Integer getPosition() {
        return position;
    }
    
    @Override
    public LinkProgress getProgress() {
        return progress;
    }
}
