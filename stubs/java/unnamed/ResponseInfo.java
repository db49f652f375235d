// Stand-in for the ads SDK's IResponseInfo binder interface.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ResponseInfo extends IInterface {
    String getFirstString();

    String getSecondString();

    List getList();

    ResponseItem getParcelItem();

    String getThirdString();

    Bundle getBundle();
}
