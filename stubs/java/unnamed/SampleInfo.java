package unnamed;
// Stand-in for media3's SampleQueue.SampleExtrasHolder: where a sample starts, its size and its
// encryption data.

public final class SampleInfo {
    public long offset;
    public int size;
    public Object encryption;
}
