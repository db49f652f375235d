package unnamed;

/** Stand-in for the ads SDK's ad factory: on this host it yields an ad with an empty response. */
public final class AdFactory {

    public final Object settings;
    public final Object services;
    public final AiPanel request;
    public final ListenerBridge listeners;

    public AdFactory(Object settings, Object services, AiPanel request, ListenerBridge listeners) {
        this.settings = settings;
        this.services = services;
        this.request = request;
        this.listeners = listeners;
    }

    public Object create() {
        return new LoadedAd(new AdResponse(null, (String) request.tertiary, null));
    }
}
