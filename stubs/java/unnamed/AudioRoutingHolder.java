package unnamed;

/** Stand-in for the media player's audio sink that owns the capabilities receiver. */
public final class AudioRoutingHolder {
    public HdmiAudioState hdmiState;
}
