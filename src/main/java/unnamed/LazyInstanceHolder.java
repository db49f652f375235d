/*
 * Holds one instance that is created lazily by InstanceFactory.create() on the first getInstance
 * call, alongside an eagerly built defaultInstance that getInstance never returns.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LazyInstanceHolder {
    public static volatile LazyInstanceHolder instance;
    public static final LazyInstanceHolder defaultInstance;

    static {
        LazyInstanceHolder holder = new LazyInstanceHolder();
        Map<Class<?>, Object> map = Collections.EMPTY_MAP;
        defaultInstance = holder;
    }

    public static LazyInstanceHolder getInstance() {
        LazyInstanceHolder instance = LazyInstanceHolder.instance;
        if (instance != null) {
            return instance;
        }
        synchronized (LazyInstanceHolder.class) {
            // Re-read under the lock so two threads that both saw null do not each create an
            // instance; the volatile field lets the unlocked fast path see a fully built one.
            instance = LazyInstanceHolder.instance;
            if (instance == null) {
                int i = ConstantsHolder.value;
                LazyInstanceHolder.instance = instance = InstanceFactory.create();
            }
        }
        return instance;
    }
}
