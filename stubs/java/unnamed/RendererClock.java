package unnamed;

/** A renderer's own media clock. */
public interface RendererClock extends MediaClock {
}
