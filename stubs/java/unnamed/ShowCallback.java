// Stand-in for the HSDP service's show callback binder.
package unnamed;

import android.os.IInterface;

public interface ShowCallback extends IInterface {
}
