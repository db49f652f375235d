package unnamed;

/** Stand-in for the media player's callback run once the AudioManager is fetched. */
public interface AudioCallback {
    void onAudioReady();
}
