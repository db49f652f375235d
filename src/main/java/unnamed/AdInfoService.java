/*
 * Binder interface for submitting an ad request with a callback and fetching response info.
 */
package unnamed;

import android.os.IInterface;

public interface AdInfoService extends IInterface {

    void sendRequest(AdRequest adRequest, RequestCallback requestCallback);

    ResponseInfo getResponseInfo();
}
