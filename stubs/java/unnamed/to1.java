package unnamed;

/** Stand-in for Media3's SubtitleParser.Factory. */
public interface to1 {
}
