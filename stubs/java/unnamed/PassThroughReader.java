// Stand-in for Media3's H262Reader (MPEG-2 video in a program stream); the user data reader for captions is
// not carried here.
package unnamed;

public final class PassThroughReader extends ElementaryStreamReader {
    public final TrackOutputHolder userDataReader;

    public PassThroughReader(TrackOutputHolder userDataReader, String containerMimeType) {
        super(null, 0, containerMimeType, "video/mpeg2", 2);
        this.userDataReader = userDataReader;
    }
}
