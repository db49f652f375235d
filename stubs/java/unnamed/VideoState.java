package unnamed;

/** Stand-in for the ads SDK's VideoController of a native ad. */
public final class VideoState {

    public boolean hasVideo;
}
