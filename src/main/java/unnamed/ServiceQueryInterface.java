/*
 * Android IInterface offering two string queries: device name and session id.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceQueryInterface extends IInterface {
    String getDeviceName();

    String getSessionId();
}
