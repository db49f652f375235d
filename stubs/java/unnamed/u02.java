// Stands for the ads SDK's native ad view callback told when a MediaView gets its media content.
package unnamed;

public interface u02 {
    void z();
}
