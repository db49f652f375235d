// Stand-in for Media3's TrackOutput: receives a track's format.
package unnamed;

public interface TrackSink {
    void format(TrackFormat format);
}
