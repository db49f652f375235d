// Stand-in for the ads SDK's overlay event logger.
package unnamed;

public interface OverlayLogger {
}
