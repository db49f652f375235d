package unnamed;

/** Stand-in for the ads SDK's per-format ad module: where the response and listener come from. */
public class AdModule {

    public interface Provider {
        Object provide();
    }

    public final Provider responseProvider;
    public final Provider listenerProvider;
    public final Object settings;
    public final Object services;
    public final ListenerBridge listeners;

    public AdModule(Provider responseProvider, Provider listenerProvider, Object settings, Object services,
            ListenerBridge listeners) {
        this.responseProvider = responseProvider;
        this.listenerProvider = listenerProvider;
        this.settings = settings;
        this.services = services;
        this.listeners = listeners;
    }

    public AdResponse adResponse() {
        return (AdResponse) responseProvider.provide();
    }
}
