package unnamed;

// Stands for the ads SDK's listener told when a URL fails to load.
public interface LoadFailureListener {
    void onLoadFailed(LoadError error);
}
