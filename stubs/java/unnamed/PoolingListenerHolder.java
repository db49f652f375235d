// Stands for AndroidX customview's PoolingContainerListenerHolder: a view's pooling container listeners.
package unnamed;

import java.util.ArrayList;

public final class PoolingListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
