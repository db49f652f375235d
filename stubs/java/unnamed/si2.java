package unnamed;

/** Stand-in for Media3's ProcessingException source type of a video frame processor. */
public interface si2 {
}
