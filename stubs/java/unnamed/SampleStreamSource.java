// Stand-in for Media3's SampleStream as R8 left it: k isReady, l maybeThrowError, m skipData,
// n readData (-4 buffer read, -5 format read, -3 nothing read); c is passed through by wrappers.
package unnamed;

public interface SampleStreamSource {
    int c();

    boolean k();

    void l();

    int m(long positionUs);

    int n(ProgressRepository formatHolder, DecoderInputBuffer buffer, int readFlags);
}
