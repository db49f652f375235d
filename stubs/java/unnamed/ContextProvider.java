// Stand-in for the ads SDK's application context provider.
package unnamed;

import android.content.Context;

public interface ContextProvider extends ValueProvider {
    Context getContext();
}
