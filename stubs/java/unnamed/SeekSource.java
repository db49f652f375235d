// Stand-in for an inlined event source: its active event and pending seek request (SeekOnEvent).
package unnamed;

public class SeekSource {
    public Object activeEvent;
    public SeekRequest seekRequest;
}
