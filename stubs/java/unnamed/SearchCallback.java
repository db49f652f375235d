// Stand-in for the billing service's callback binder that SearchServiceProxy.registerCallback sends.
package unnamed;

import android.os.Binder;

public class SearchCallback extends Binder {
}
