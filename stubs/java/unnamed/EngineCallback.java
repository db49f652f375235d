package unnamed;

// Stands for the ads SDK's JavaScript engine callback, told when the engine promise is rejected.
public interface EngineCallback {
    void onPromiseRejected();
}
