package unnamed;

/** Stand-in for Media3's TrackOutput, second inlined copy. */
public interface eb2 {
}
