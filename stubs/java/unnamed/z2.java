package unnamed;

/** Stand-in for Media3's posted listener call; kind 5 tells the noisy-audio listener. */
public final class z2 implements Runnable {

    public final FeatureDelegate manager;
    public final byte kind;

    public z2(FeatureDelegate manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((mb) manager.holder).notifyListener();
    }
}
