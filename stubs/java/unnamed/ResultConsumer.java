package unnamed;

/** Stand-in for the media player's consumer of parsed subtitle cues. */
public interface ResultConsumer {
    void accept(ResultData data);
}
