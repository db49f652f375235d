// Stands for AndroidX core's Pools.SimplePool, as a thin layer over the real one.
package unnamed;

import androidx.core.util.Pools;

public class ObjectPool extends Pools.SimplePool<Object> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
