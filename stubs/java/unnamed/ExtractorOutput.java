// Stand-in for Media3's ExtractorOutput: receives an extractor's tracks and its seek map.
package unnamed;

public interface ExtractorOutput {
    TrackSink track(int id, int type);

    void endTracks();

    void setSeekMap(SeekMap seekMap);
}
