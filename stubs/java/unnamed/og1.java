package unnamed;

/** Stand-in for Media3's SeekMap. */
public interface og1 {
}
