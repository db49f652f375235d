package unnamed;

/** Stand-in for the media session service's connector holder. */
public final class ServiceStarter {
    public interface Connector {
        void start(SessionInfo info);
    }

    public final Connector connector;

    public ServiceStarter(Connector connector) {
        this.connector = connector;
    }
}
