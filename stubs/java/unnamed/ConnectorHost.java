package unnamed;

/** Stand-in for the media session controller that owns the service starter. */
public final class ConnectorHost {
    public final Object starter;

    public ConnectorHost(ServiceStarter starter) {
        this.starter = starter;
    }
}
