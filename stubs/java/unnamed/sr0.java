// Stand-in for Media3's MediaMetadata.Builder as ICY headers fill it: genre (x) and station (y).
package unnamed;

public final class sr0 {
    public CharSequence x;
    public CharSequence y;
}
