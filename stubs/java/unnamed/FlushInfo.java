// Stand-in for Media3's AudioProcessor stream metadata handed to flush: where the new stream starts.
package unnamed;

public final class FlushInfo {
    public final long positionOffsetUs;

    public FlushInfo(long positionOffsetUs) {
        this.positionOffsetUs = positionOffsetUs;
    }
}
