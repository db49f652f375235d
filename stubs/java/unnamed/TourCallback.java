package unnamed;

// Stands for the media player's listener registration, removed again on its lock object.
public interface TourCallback {
    void removeListener(LockObject ref);
}
