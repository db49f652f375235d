package unnamed;

/** Stand-in for Media3's ExtractorOutput (track, seekMap, endTracks). */
public interface w60 {

    jt1 G(int id, int type);

    void I(og1 seekMap);

    void x();
}
