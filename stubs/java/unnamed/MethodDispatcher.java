// Stand-in for the ads SDK's ad WebView JavaScript dispatcher.
package unnamed;

import java.util.Map;

public interface MethodDispatcher {
    void dispatch(String method, Map params);
}
