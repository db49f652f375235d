// Stand-in for the ads SDK's overlay component.
package unnamed;

public final class OverlayComponent {
    public final EventLoggerFactory eventLoggerFactory;

    public OverlayComponent(EventLoggerFactory eventLoggerFactory) {
        this.eventLoggerFactory = eventLoggerFactory;
    }
}
