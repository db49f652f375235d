package unnamed;

/** Stand-in for Media3's SeekMap, second inlined copy. */
public interface ta2 {
}
