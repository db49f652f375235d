package unnamed;

/** Stand-in for the ads SDK's ad load listener. */
public interface LoadListener {

    void onLoadFailed(LoadError error);
}
