package unnamed;

// Stands for the ads SDK's exception for a JavaScript engine that could not be obtained.
public final class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
