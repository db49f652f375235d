// Stand-in for an inlined player event tied to the source that raised it (SeekOnEvent).
package unnamed;

public class SourceEvent {
    public final SeekSource source;

    public SourceEvent(SeekSource source) {
        this.source = source;
    }
}
