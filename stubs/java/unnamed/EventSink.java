// Stand-in for the ads SDK's ad WebView as a receiver of open-intent results.
package unnamed;

public interface EventSink {
}
