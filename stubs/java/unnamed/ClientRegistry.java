package unnamed;
// Stand-in for the ads SDK's client singleton: holds the component builder its services are
// created with.

public final class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public ComponentBuilder componentBuilder = new ComponentBuilder();
}
