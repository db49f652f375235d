package unnamed;

/** Stand-in for Media3's ExtractorOutput, second inlined copy (track, endTracks, seekMap). */
public interface ia2 {

    eb2 c(int id, int type);

    void S();

    void T(ta2 seekMap);
}
