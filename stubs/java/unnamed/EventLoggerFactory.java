// Stand-in for the ads SDK's event logger factory.
package unnamed;

public interface EventLoggerFactory {
    EventLogger create();
}
