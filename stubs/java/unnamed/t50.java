package unnamed;

/** Stand-in for Media3 AudioBecomingNoisyManager's listener. */
public interface t50 {

    void onAudioBecomingNoisy();
}
