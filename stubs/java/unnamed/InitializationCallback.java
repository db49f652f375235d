// Stand-in for the ads SDK's IInitializationCallback: receives the adapter statuses as a typed list.
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface InitializationCallback extends IInterface {
    void writeList(List list);
}
