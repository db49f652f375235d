package unnamed;

/** Stand-in for the ads SDK's loaded ad: the response it came from and its event runtime. */
public class LoadedAd {

    public final AdResponse source;
    public final AdResponse response;
    public final Runtime runtime = new Runtime();
    public boolean prepared;

    public LoadedAd(AdResponse response) {
        this.source = response;
        this.response = response;
    }

    public void prepare() {
        prepared = true;
    }

    public static final class Runtime {

        public final EventBinder binder = new EventBinder();
    }
}
