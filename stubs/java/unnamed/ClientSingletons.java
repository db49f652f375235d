package unnamed;

/** The ads SDK's client singletons: the flag reader. */
public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();

    public final FlagRegistry.Store flagReader = FlagRegistry.instance.store;

    private ClientSingletons() {
    }
}
