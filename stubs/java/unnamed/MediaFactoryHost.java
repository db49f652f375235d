package unnamed;

/** Stand-in for Media3's DefaultMediaSourceFactory that owns the per-type factory loader. */
public class MediaFactoryHost {

    public AppScreenController loader;
}
