package unnamed;

/** Stand-in for Media3's TrackGroup; a is the number of tracks. */
public final class ds2 {

    public final int a;

    public ds2(int length) {
        this.a = length;
    }
}
