package unnamed;

/** Stand-in for Media3 DefaultTrackSelector.Parameters. */
public class y62 {
}
