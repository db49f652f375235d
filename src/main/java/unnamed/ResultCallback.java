/*
 * Binder callback interface delivering either an error message or a result bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onError(String errorMessage);

    void onResult(String requestId, Bundle payload, String phoneticNames);
}
