package unnamed;

/** Stand-in for Media3's SubtitleTranscodingTrackOutput, second inlined copy. */
public final class vf2 implements eb2 {

    public final eb2 delegate;
    public final tf2 parserFactory;
    public boolean i;

    public vf2(eb2 delegate, tf2 parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }
}
