package unnamed;

/** Stand-in for the ads SDK's request configuration, readied before a banner is built. */
public final class AdRequestHelper {
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
