package unnamed;

/** Stand-in for the ads SDK's app open ad load callback. */
public interface AppOpenListener extends LoadListener {
}
