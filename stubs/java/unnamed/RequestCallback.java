// Stand-in for the ads SDK's request callback binder interface (AdInfoService.sendRequest).
package unnamed;

import android.os.IInterface;

public interface RequestCallback extends IInterface {
}
