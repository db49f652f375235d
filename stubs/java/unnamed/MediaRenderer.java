package unnamed;

// Stands for Media3's Renderer as the player's renderer list holds it.
public interface MediaRenderer {
    /** The renderer's own media clock, or null when it follows the player's. */
    default RenderMediaClock getRenderMediaClock() {
        return null;
    }
}
