package unnamed;

/** Stand-in for Media3 DefaultTrackSelector's AudioTrackInfo. */
public final class t62 {

    public final int rendererIndex;
    public final ds2 group;
    public final int trackIndex;
    public final y62 parameters;
    public final int support;
    public final boolean flag;
    public final u62 shared;

    /**
     * Only stores its arguments; Media3's AudioTrackInfo derives its selection scores here.
     */
    public t62(int rendererIndex, ds2 group, int trackIndex, y62 parameters, int support, boolean flag, u62 shared) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.flag = flag;
        this.shared = shared;
    }
}
