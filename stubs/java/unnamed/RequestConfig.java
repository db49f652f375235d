// Stand-in for the ads SDK's request settings a signal task is built with.
package unnamed;

public interface RequestConfig {
}
