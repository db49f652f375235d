package unnamed;

// Stands for Media3's AudioProcessor.
public interface SoundProcessor {
}
