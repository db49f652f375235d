package unnamed;

/** Stand-in for Media3's DefaultTrackSelector as its track infos see it. */
public class i72 {
}
