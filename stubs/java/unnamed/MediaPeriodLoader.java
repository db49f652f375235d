package unnamed;

/** Stand-in for the media player's progressive period, told when the extractor's seek map is ready. */
public final class MediaPeriodLoader {
    public SeekPoints seekMap;
    public boolean prepared;

    public void onSeekMapReady(SeekPoints seekMap) {
        this.seekMap = seekMap;
        prepared = true;
    }
}
