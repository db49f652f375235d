package unnamed;

/** Stand-in for the ads SDK's mobile-ads initializer, readied before a banner is built. */
public final class AdSlotController {
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
