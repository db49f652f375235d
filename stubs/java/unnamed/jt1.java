package unnamed;

/** Stand-in for Media3's TrackOutput. */
public interface jt1 {
}
