package unnamed;

/** Stand-in for the media player's video-size listener event. */
public final class VideoSizeNotifier {
    public final VideoDimensions size;

    public VideoSizeNotifier(VideoDimensions size) {
        this.size = size;
    }
}
