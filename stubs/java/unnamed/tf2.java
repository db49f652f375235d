package unnamed;

/** Stand-in for Media3's SubtitleParser.Factory, second inlined copy. */
public interface tf2 {
}
