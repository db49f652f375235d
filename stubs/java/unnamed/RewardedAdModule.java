package unnamed;

/** Stand-in for the ads SDK's rewarded ad module. */
public final class RewardedAdModule extends AdModule {

    public RewardedAdModule(Provider responseProvider, Provider listenerProvider, Object settings, Object services,
            ListenerBridge listeners) {
        super(responseProvider, listenerProvider, settings, services, listeners);
    }
}
