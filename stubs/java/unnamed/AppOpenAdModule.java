package unnamed;

/** Stand-in for the ads SDK's app open ad module. */
public final class AppOpenAdModule extends AdModule {

    public AppOpenAdModule(Provider responseProvider, Provider listenerProvider, Object settings, Object services,
            ListenerBridge listeners) {
        super(responseProvider, listenerProvider, settings, services, listeners);
    }
}
