package unnamed;

/**
 * Stand-in for the Media3 extractor the default factory returns, for a container format this
 * build does not carry: it recognises no stream.
 */
public final class DefaultExtractor implements MediaExtractor2 {
    public ExtractorOutput output;

    @Override
    public boolean sniff(ExtractorInput input) {
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
        Checks.checkState(output != null);
    }

    @Override
    public void release() {
        output = null;
    }
}
