package unnamed;

/**
 * Stand-in for Media3's SubtitleTranscodingTrackOutput: wraps a text track's output with the
 * subtitle parser factory; i is set once the extractor has other tracks too.
 */
public final class wo1 implements jt1 {

    public final jt1 delegate;
    public final to1 parserFactory;
    public boolean i;

    public wo1(jt1 delegate, to1 parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }
}
