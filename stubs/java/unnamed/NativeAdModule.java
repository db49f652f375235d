package unnamed;

/** Stand-in for the ads SDK's native ad module. */
public final class NativeAdModule extends AdModule {

    public NativeAdModule(Provider responseProvider, Provider listenerProvider, Object settings, Object services,
            ListenerBridge listeners) {
        super(responseProvider, listenerProvider, settings, services, listeners);
    }
}
