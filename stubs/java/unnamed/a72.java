package unnamed;

/** Stand-in for Media3 DefaultTrackSelector's TrackInfo.Factory. */
public interface a72 {

    uw4 e(int rendererIndex, ds2 group, int[] support);
}
