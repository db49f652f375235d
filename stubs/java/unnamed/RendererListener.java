package unnamed;

// Stands for the Media3 listener a renderer reports to (video, audio, text or metadata output).
public interface RendererListener {
}
